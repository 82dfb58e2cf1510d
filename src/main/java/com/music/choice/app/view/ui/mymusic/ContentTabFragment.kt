/*
 * Shows one tab of a user's saved content, either their own playlists or their favorites of one
 * kind, chosen by the fragment arguments. newInstance packs those arguments into a Bundle, and
 * onViewCreated reads them back into the view model. Only when favorites-only is set does it start
 * observing the matching LiveData. Each emission is filtered by sub-type, each item gets a
 * MediaStartRequestOrigin for playback attribution, the list goes to one of two adapters, and the
 * spinner is hidden. onResume and refreshList reapply download states and rebind rows on whichever
 * adapter exists.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentContentTabBinding
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.content.CatalogContent

class ContentTabFragment : ContentBaseFragment() {

    private lateinit var binding: FragmentContentTabBinding
    private lateinit var viewModel: ContentTabViewModel
    /**
     * At most one of the two adapters is created per instance, depending on type. Both stay
     * nullable so onResume and refreshList simply skip the unused one.
     */
    private var customPlaylistAdapter: ContentRecyclerViewListAdapter? = null
    private var contentAdapter: ContentRecyclerViewListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before getUserPlaylists or getContentFavorites runs, since both
        // read its fields.
        viewModel = resolveViewModel(ContentTabViewModel::class.java)
        // Without arguments nothing is loaded and no adapter is set. A missing type falls back to
        // "track", and the other missing strings become empty.
        arguments?.run {
            viewModel.setupArguments(
                getString("type") ?: "track",
                getBoolean("isFavsOnly"),
                getString("contentId") ?: "",
                getString("subType") ?: "",
                getString("contentMediaType") ?: "",
            )
            // When isFavsOnly is false, neither list is observed, so the tab stays empty.
            if (viewModel.isFavsOnly) {
                if (viewModel.type == "customPlaylist") {
                    getUserPlaylists()
                } else {
                    getContentFavorites()
                }
            }
        }
    }

    private fun getUserPlaylists() {
        customPlaylistAdapter = ContentRecyclerViewListAdapter(this, false)
        // Download states are applied to the still-empty adapter here and again after each list is
        // submitted below.
        customPlaylistAdapter?.let { setupDownloadStates(it) }
        binding.userContentList.adapter = customPlaylistAdapter
        viewModel.allCustomPlaylist().observe(viewLifecycleOwner) { listOfUserPlaylists ->
            val filteredList = if (viewModel.subType.isEmpty()) {
                listOfUserPlaylists.filterNot {
                    ContentSubType.getExcludedFromPlaylistsTabAsSet().contains(
                        it.content.contentSubType)
                }
            } else {
                listOfUserPlaylists.filter { it.content.contentSubType == viewModel.subType }
            }
            // Origins are set in place on the emitted objects, always with the fixed row
            // "Playlists".
            filteredList.forEach { userPlaylist ->
                userPlaylist.content.origin = MediaStartRequestOrigin(
                    viewModel.activeDoorway?.contentName,
                    viewModel.activeDoorway?.contentId,
                    _doorwayOriginName = "My Music",
                    _doorwayOriginID = "My Music",
                    _rowOriginName = "Playlists",
                    _rowOriginID = "Playlists"
                )
            }
            customPlaylistAdapter?.submitList(filteredList.map { it.content })
            customPlaylistAdapter?.let { setupDownloadStates(it) }
            // This path has no empty state: the list is made visible even when filteredList is
            // empty.
            showLoadingSpinner(false)
            binding.userContentList.visibility = View.VISIBLE
        }
    }

    /**
     * The destination check comes first, so on my_music_fragment the result is "Favorites" even
     * when playlists are loaded. Otherwise it is "Playlists" only if the playlist adapter holds at
     * least one row, and "Play Now" in every other case.
     */
    override val accessPoint: String get() {
        return if(findNavController().currentDestination?.id == R.id.my_music_fragment)
            "Favorites"
        else if((customPlaylistAdapter?.itemCount?:0) > 0)
            "Playlists"
        else
            "Play Now"
    }

    override fun refreshList() {
        // When an adapter is null, the safe call skips the notify entirely, so the 0 fallback is
        // never used for that adapter.
        customPlaylistAdapter?.notifyItemRangeChanged(0, customPlaylistAdapter?.itemCount?:0)
        contentAdapter?.notifyItemRangeChanged(0, contentAdapter?.itemCount?:0)
    }

    override fun onResume() {
        // Download states are refreshed before super.onResume runs.
        contentAdapter?.let { setupDownloadStates(it) }
        customPlaylistAdapter?.let { setupDownloadStates(it) }
        super.onResume()
    }

    private fun getContentFavorites() {
        contentAdapter = ContentRecyclerViewListAdapter(this, false)
        binding.userContentList.let {
            it.adapter = contentAdapter
            it.setHasFixedSize(true)
        }

        // The LiveData has to be initialized before favoritesLiveData is read and observed on the
        // next line.
        viewModel.initializeFavoritesLiveData()
        viewModel.favoritesLiveData.observe(viewLifecycleOwner) { favorites ->
            val listOfContent = mutableListOf<CatalogContent>()

            // A karaoke subType keeps only karaoke items. A playlist or UCLVIDEO subType drops the
            // excluded set built with true. Any other subType passes every favorite through.
            var favoritesFiltered = when {
                viewModel.subType == ContentSubType.KARAOKE.value ->
                    favorites.filter { it.content.contentSubType == viewModel.subType }
                viewModel.subType == ContentType.PLAYLIST.value
                        || viewModel.subType == ContentSubType.UCLVIDEO.value -> {
                      favorites.filterNot {
                          ContentSubType.getExcludedFromPlaylistsTabAsSet(true).contains(it.content.contentSubType)
                      }
                }
                else -> favorites
            }

            favoritesFiltered.forEach { fav ->
                listOfContent.add(fav.content)
            }
            // The row name from the view model becomes the row origin on every item.
            populateFavorites(listOfContent,
                viewModel.getRowName(viewModel.type, viewModel.subType, requireContext()))
        }
    }

    private fun populateFavorites(content: List<CatalogContent>, row: String) {
        // The view model applies a second filter, and the empty-state decision is made on its
        // result.
        val filteredContent = viewModel.filterContent(content)
        if (filteredContent.isNotEmpty()) {
            updateContentList(filteredContent, row)
            showContentList()
        } else {
            showEmptyState()
        }
        // The spinner is hidden whether content or the empty state is shown.
        showLoadingSpinner(false)
    }

    private fun updateContentList(content: List<CatalogContent>, row: String) {
        content.forEach { it.origin = MediaStartRequestOrigin(
            _activeDoorway = viewModel.activeDoorway?.contentName,
            _activeDoorwayID = viewModel.activeDoorway?.contentId,
            _doorwayOriginName = "My Music",
            _doorwayOriginID = "My Music",
            _rowOriginName = row,
            _rowOriginID = row) }
        contentAdapter?.submitList(content)
        contentAdapter?.let { setupDownloadStates(it) }
    }

    private fun showContentList() {
        binding.userContentList.visibility = View.VISIBLE
        // INVISIBLE keeps the hidden view's layout space, unlike GONE.
        binding.emptyLayout.visibility = View.INVISIBLE
    }

    private fun showEmptyState() {
        // The title fills the format string with wording chosen from type, subType and media type.
        binding.emptyTitleTv.text = String.format(
            getString(R.string.have_not_favorited),
            viewModel.getEmptyString(viewModel.type, viewModel.subType,
                viewModel.contentMediaType, requireContext()))
        binding.emptySubtitleTv.text = getString(R.string.can_favorite)
        binding.emptyLayout.visibility = View.VISIBLE
        binding.userContentList.visibility = View.INVISIBLE
    }

    override fun showLoadingSpinner(show: Boolean) {
        // GONE removes the spinner from layout entirely.
        binding.searchResultLoadingSpinner.pb.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * These keys must match the ones read in onViewCreated, or the values fall back to the
         * defaults there.
         */
        fun newInstance(
            type: String, isFavsOnly: Boolean, contentId: String, subType: String,
            contentMediaType: String
        ): ContentTabFragment {
            val fragment = ContentTabFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putBoolean("isFavsOnly", isFavsOnly)
            args.putString("contentId", contentId)
            args.putString("subType", subType)
            args.putString("contentMediaType", contentMediaType)
            fragment.arguments = args
            return fragment
        }
    }

}
