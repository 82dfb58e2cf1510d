/*
 * Shows a paged list of search results for the term and criteria passed in the fragment arguments.
 * onViewCreated reads the arguments and sets up playlist observers based on the current navigation
 * graph. getSearchResults then observes the view model's result LiveData, appends each page to
 * content and hands a copy to the adapter. The first page is requested only while content is
 * empty, and later pages are requested by a scroll listener at offset content.size. pageLoading,
 * resultSize and lastResults decide when a new page may be asked for and which deliveries are
 * skipped.
 */
package com.music.choice.app.view.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.PlaylistContentRVAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.playlist.ActionButtonOptions

class AllSearchFragment: ContentBaseFragment() {
    /**
     * Empty when the arguments carry no search text.
     */
    private var term: String = ""
    /**
     * Created once, on the first results load, and kept across view rebuilds together with the
     * content it displays.
     */
    private var contentAdapter: ContentRecyclerViewListAdapter? = null
    /**
     * Accumulates the items of every page received; its size is the offset of the next page
     * request.
     */
    val content: MutableList<CatalogContent> = mutableListOf()
    /**
     * Set when scrolling requests a page and cleared on the next result delivery, so further
     * scrolling doesn't request again meanwhile.
     */
    private var pageLoading = false
    /**
     * Compared by identity, not by contents, to recognise a redelivered page.
     */
    private var lastResults: List<CatalogContent>? = null
    lateinit var viewModel: SearchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_all_list, container, false)
    }

    override fun onResume() {
        // Before the first results load there is no adapter yet, so nothing is refreshed.
        contentAdapter?.let {
            setupFavorites(it)
            setupDownloadStates(it)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(SearchViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            term = bundle.getString("search") ?: ""
            // The criteria argument must be a ContentGroup; a missing or different value makes
            // this cast throw.
            val criteria = bundle.get("criteria") as ContentGroup
            previousSearch = bundle.getString("previousSearch") ?: ""
            if (findNavController().graph.id != R.id.search_graph) {
                viewModel.actionClickLD().observe(viewLifecycleOwner, Observer {
                    if (it == ActionButtonOptions.PLAYLIST_ARTIST_DONE) {
                        findNavController().navigate(R.id.action_playlist_to_create_playlist_fragment)

                    }
                })
            }
            // The casts below rely on getSearchResults creating a PlaylistContentRVAdapter
            // whenever the graph is not search_graph.
            if (findNavController().graph.id == R.id.playlist_graph) {
                if (viewModel.isNewPlaylist == true) {
                    viewModel.newPlaylistData.observe(viewLifecycleOwner, {
                        (contentAdapter as PlaylistContentRVAdapter).setPlaylistItems(
                            it.items?.map { it.contentId } ?: emptyList())
                    })
                } else {
                    viewModel.currentPlaylistLD().observe(viewLifecycleOwner, {
                        (contentAdapter as PlaylistContentRVAdapter).setPlaylistItems(
                            it.items?.map { it.contentId } ?: emptyList())
                    })
                }
            }
            getSearchResults(term, criteria)
        }
    }

    override fun routeToArtistDetail(artist: CatalogContent) {
        findNavController().navigate(
                AllSearchFragmentDirections.actionAllSearchFragmentToArtistDetailFragment(artist)
        )
    }

    override fun routeToPlaylistDetail(id: String, type: String) {
        // The selected-playlist destination reads these three keys.
        val bundle = bundleOf("Id" to id, "type" to type, "accessPoint" to accessPoint)
        findNavController().navigate(
                R.id.action_allSearchFragment_to_selectedPlaylistFragment,
                bundle
        )
    }

    override fun refreshList() {
        contentAdapter?.notifyDataSetChanged()

    }

    private fun getSearchResults(term: String, criteria: ContentGroup) {
        viewModel.getAllSearchResultsLiveData().observe(viewLifecycleOwner, Observer {
            // A rebuilt view's observer first gets the last page again; it is already in content.
            if (it != null && it === lastResults) return@Observer
            lastResults = it
            // Only the first element of the delivered list is used; its totalResultCount becomes
            // the target size for paging.
            if (!it.isNullOrEmpty()) {
                resultSize = it[0].totalResultCount
                content.addAll(it[0].items ?: emptyList())
                // A copy is submitted so the adapter gets a new list instance each page rather
                // than the list being mutated here.
                contentAdapter?.submitList(content.toList())
            }
            // Cleared even for a null or empty delivery, so a later scroll can request the page
            // again.
            pageLoading = false
            hideLoading()
        })
        // A rebuilt view with retained content reuses the existing adapter and pages instead of
        // searching again.
        if (content.isEmpty()) {
            contentAdapter = if (findNavController().graph.id == R.id.search_graph) {
                ContentRecyclerViewListAdapter(this)
            } else {
                PlaylistContentRVAdapter(
                        this::searchAdapterAddTrack, this::setupFavoriteButton, this::dupVideoDialog,
                        this::onMoreAction)
            }
            contentAdapter?.let {
                setupFavorites(it)
                setupDownloadStates(it)
            }
            showLoading()
            // Page size 20, starting at offset 0.
            viewModel.getAllSearchResults(term, criteria, "", 20, 0)
        }
        val rv = requireView().findViewById<RecyclerView>(R.id.all_search_list)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = contentAdapter
        rv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list can't scroll further down
                if (!pageLoading && !rv.canScrollVertically(130) && resultSize != content.size) {
                    // Paging stops once content.size equals resultSize: with 45 total results,
                    // pages are requested at offsets 0, 20 and 40, giving 45 items.
                    pageLoading = true
                    requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.VISIBLE
                    // The offset is the count already loaded, e.g. 20 after the first page.
                    viewModel.getAllSearchResults(term, criteria, "", 20, content.size)
                }
            }
        })
    }


    override fun onFavoriteChanged(content: CatalogContent) {
        contentAdapter?.notifyDataSetChanged()
    }

    private fun hideLoading() {
        requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.all_search_list).visibility = View.VISIBLE
    }

    private fun showLoading() {
        requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.all_search_list).visibility = View.INVISIBLE
    }

    override val accessPoint: String
        get() = "Search"

    /**
     * Lets the base class toggle between the spinner and the list.
     */
    override fun showLoadingSpinner(show: Boolean) = if (show) showLoading() else hideLoading()

    override fun internetConnectionChange (connected: Boolean) {
        // Nothing to do here
    }
}
