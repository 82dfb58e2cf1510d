/*
 * Displays the episode list for one piece of content and starts playback when an episode is
 * tapped. In onViewCreated, the adapter is attached and the view model's episode LiveData is
 * observed first; only then is the contentId from the navigation arguments bound, and the loading
 * spinner shown. When the observer fires, it hides the spinner and either submits the list or
 * reveals the no-results container. A tap sorts the adapter's current list using the tapped item's
 * contentId and passes it to the view model before routing to playback.
 */
package com.music.choice.app.view.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.util.SortUtils
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.search.SearchGraphViewModel

class ShowListFragment : ContentBaseFragment() {

    companion object {
        fun newInstance() = ShowListFragment()
    }

    /**
     * Scoped to the search_graph navigation graph, so the title written below is shared with other
     * destinations in that graph.
     */
    private val graphViewModel: SearchGraphViewModel by navGraphViewModels(R.id.search_graph)
    private lateinit var viewModel: ShowListViewModel
    private var showListAdapter: ContentRecyclerViewListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observer and bind calls below, because reading the lateinit
        // viewModel earlier would throw.
        viewModel = resolveViewModel(ShowListViewModel::class.java)
        ViewUtils.hideKeyboard(requireContext(),view)
        showListAdapter = ContentRecyclerViewListAdapter(
            ::showSelected,
            ::setupFavoriteButton,
            ::onTapContent,
            ::showGuardDialog,
            false,
            null)
        view.findViewById<RecyclerView>(R.id.vod_list).adapter = showListAdapter
        viewModel.getShowEpisodesLD().observe(viewLifecycleOwner, Observer {
            hideLoading()
            // A null list and an empty list both show the no-results container; the spinner is
            // hidden in every case.
            if (it != null && it.isNotEmpty()) {
                showListAdapter?.submitList(it)
                hideNoResultsFound()
            } else {
                showNoResultsFound()
            }
        })
        // With no arguments, no load starts and the spinner stays in its layout default state.
        arguments?.let {
            val args = ShowListFragmentArgs.fromBundle(it)
            var contentId = args.contentId
            viewModel.bind(contentId)
            // The spinner shown here is hidden only when the episode observer fires.
            showLoading()
            graphViewModel.title.value = args.title
        }
    }

    override val accessPoint: String get() {
        return "Episodes"
    }

    override fun routeToArtistDetail(artist: CatalogContent) {
        findNavController().navigate(
            ShowListFragmentDirections.actionShowListFragmentToArtistDetailFragment(
                artist
            )
        )
    }

    override fun internetConnectionChange(isConnected: Boolean) {
    }

    override fun routeToPlaylistDetail(id: String, type: String) {
    }

    /**
     * Maps the base class's boolean hook onto the two private visibility helpers.
     */
    override fun showLoadingSpinner(show: Boolean) = if (show) showLoading() else hideLoading()

    override fun refreshList() {
        // Redraws every row without submitting a new list.
        showListAdapter?.notifyDataSetChanged()
    }

    private fun showNoResultsFound() {
        // The view is looked up on each call through requireView, so calling this after the view
        // is destroyed throws IllegalStateException.
        val noResultsFound =
            requireView().findViewById<ConstraintLayout>(R.id.no_results_found_container)
        noResultsFound.visibility = View.VISIBLE
    }

    private fun hideNoResultsFound() {
        val noResultsFound =
            requireView().findViewById<ConstraintLayout>(R.id.no_results_found_container)
        noResultsFound.visibility = View.GONE
    }

    private fun hideLoading() {
        this.requireView().findViewById<View>(R.id.video_list_spinner).visibility =
            View.GONE
    }

    private fun showLoading() {
        requireView().findViewById<View>(R.id.video_list_spinner).visibility =
            View.VISIBLE
    }

    private fun showSelected(video: CatalogContent){
        // Before the adapter exists, an empty list is sorted.
        val sortedVideos = SortUtils.sortCatalogContentPlaylist(showListAdapter?.currentList ?: listOf(), video.contentId)
        // The sorted list reaches the view model before navigation, so it is prepared before
        // routing to playback.
        viewModel.videoSelected(sortedVideos)
        routeToPlayNow()
    }
}
