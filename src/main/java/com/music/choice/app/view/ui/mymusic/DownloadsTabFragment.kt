/*
 * Builds the Downloads tab of My Music from the downloads live list that the view model exposes.
 * Each emission is regrouped into a horizontal "recent" row and vertical rows for videos, songs,
 * albums and playlists, and each row is shown only when a matching download exists. The list is
 * handed to a mixed adapter whose vertical child adapters show download states. Row headers call
 * back into the fragment to open the full downloads screen, and item menus open a content actions
 * sheet.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentDownloadsTabBinding
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.HorizontalContentRecyclerViewAdapter
import com.music.choice.app.view.adapter.MixedContentRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.content.CatalogContent

class DownloadsTabFragment: ContentBaseFragment() {

    private lateinit var binding: FragmentDownloadsTabBinding
    private var recentDownloadAdapter: MixedContentRecyclerViewAdapter? = null
    lateinit var viewModel: DownloadsTabViewModel

    companion object{
        fun newInstance(): DownloadsTabFragment = DownloadsTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here, so every later use of binding depends on this having run
        // first.
        binding = FragmentDownloadsTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Each time the tab returns to the foreground, the list jumps back to its first row, which
        // is the recent row.
        binding.contentRv.scrollToPosition(0)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is resolved before the base class's onViewCreated and before
        // populateDownloads, which observes it.
        viewModel = resolveViewModel(DownloadsTabViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        // The header callback is toAllDownloaded, so a row header leads to the full downloads
        // screen for that row's type.
        recentDownloadAdapter = object :MixedContentRecyclerViewAdapter(::toAllDownloaded) {
            override fun getHorizontalAdapterInstance(): HorizontalContentRecyclerViewAdapter =
                HorizontalContentRecyclerViewAdapter(this@DownloadsTabFragment, false, null)
            override fun getVerticalAdapterInstance(): ContentRecyclerViewListAdapter =
                ContentRecyclerViewListAdapter(this@DownloadsTabFragment).apply {
                    // Only vertical rows get download-state handling. The horizontal recent row is
                    // built without it.
                    setupDownloadStates(this)
                }
        }
        binding.contentRv.apply {
            adapter = recentDownloadAdapter
            setHasFixedSize(false)
        }
        populateDownloads()
    }

    private fun populateDownloads() {
        // Observing with viewLifecycleOwner ends the updates when the view is destroyed. Every
        // emission rebuilds all sections from scratch.
        viewModel.downloads.observe(viewLifecycleOwner) { downloads ->
            if (downloads.isNotEmpty()) {
                val newContentList = arrayListOf<CatalogContent>()
                // Each section sets its header and orientation on the shared EMPTY_CONTENT object,
                // then copies it and fills the copy with items.
                newContentList.add(CatalogContent.EMPTY_CONTENT.apply {
                    itemOrientation = "horizontal"
                    contentName = getString(R.string.recent)
                }.copy().apply {
                    // Recent holds every download, newest first. For example, date stamps 5, 9 and
                    // 2 come out in the order 9, 5, 2.
                    items = downloads.sortedByDescending { it.dateStamp }.map { it.content }.toMutableList()
                })
                // The row appears if any download is UCLVIDEO or PREMIUM_VIDEO, but the filter
                // below keeps only UCLVIDEO items.
                if(downloads.any { it.contentSubType == ContentSubType.UCLVIDEO.value || it.contentSubType == ContentSubType.PREMIUM_VIDEO.value }){
                    newContentList.add(CatalogContent.EMPTY_CONTENT.apply {
                        itemOrientation = "vertical"
                        contentName = getString(R.string.videos)
                    }.copy().apply {
                        // The map sets downloadState to 3 on each content object in place, as a
                        // side effect, before that object is added to the row.
                        items = downloads.filter { it.contentSubType == ContentSubType.UCLVIDEO.value }.map { it.content.downloadState = 3; it.content }.toMutableList()
                        applyDoorwayData(items ?: arrayListOf())
                    })
                }
                if(downloads.any { it.contentSubType == ContentSubType.AUDIO_TPAP.value }){
                    newContentList.add(CatalogContent.EMPTY_CONTENT.apply {
                        itemOrientation = "vertical"
                        contentName = getString(R.string.songs_tab)
                    }.copy().apply {
                        // Songs must be tracks and must also be of the AUDIO_TPAP subtype.
                        items = downloads.filter { it.contentType == ContentType.TRACK.value && it.contentSubType == ContentSubType.AUDIO_TPAP.value }.map { it.content.downloadState = 3; it.content }.toMutableList()
                        applyDoorwayData(items ?: arrayListOf())
                    })
                }
                // The presence check reads the download's contentType, while the filter below
                // reads the nested content's contentType.
                if(downloads.any { it.contentType == ContentType.ALBUM.value }){

                    newContentList.add(CatalogContent.EMPTY_CONTENT.apply {
                        itemOrientation = "vertical"
                        contentName = getString(R.string.albums_tab)
                    }.copy().apply {
                        items =downloads.filter { it.content.contentType == ContentType.ALBUM.value }.map { it.content.downloadState = 3; it.content }.toMutableList()
                        applyDoorwayData(items ?: arrayListOf())
                    })
                }
                if(downloads.any { it.contentType == ContentType.PLAYLIST.value }){
                    newContentList.add(CatalogContent.EMPTY_CONTENT.apply {
                        itemOrientation = "vertical"
                        contentName = getString(R.string.playlists_tab)
                        // Unlike the other sections, the items are set inside the apply block on
                        // EMPTY_CONTENT itself, with no copy made.
                        items =downloads.filter { it.content.contentType == ContentType.PLAYLIST.value }.map { it.content.downloadState = 3; it.content }.toMutableList()
                        applyDoorwayData(items ?: arrayListOf())
                    })
                }
                binding.apply {
                    binding.contentRv.visibility = View.VISIBLE
                    // submitNewList is followed by notifyDataSetChanged, so every row is redrawn
                    // after each emission.
                    recentDownloadAdapter?.submitNewList(newContentList)
                    showLoadingSpinner(false)
                    emptyLayout.visibility = View.GONE
                    recentDownloadAdapter?.notifyDataSetChanged()
                }

            }else{
                // If there are no downloads, the empty layout is shown, the list is hidden and the
                // spinner is cleared.
                binding.emptyLayout.visibility = View.VISIBLE
                showLoadingSpinner(false)
                binding.contentRv.visibility = View.GONE
            }

        }
    }

    override fun refreshList() {
        // Rebinds every current row without changing the list. With no adapter, the count falls
        // back to 0.
        recentDownloadAdapter?.notifyItemRangeChanged(0, recentDownloadAdapter?.itemCount ?: 0)
    }

    override fun showLoadingSpinner(shouldShow: Boolean) {
        binding.apply {
            loadingSpinner.pb.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stamps each item's origin with the active doorway's name and id, which are null when no
     * doorway is active, plus fixed My Music and Downloads labels.
     */
    private fun applyDoorwayData(items: MutableList<CatalogContent>) {
        items.let { catalogContent ->
            catalogContent.forEach { catalogitem ->
                catalogitem.origin = MediaStartRequestOrigin(
                    _activeDoorway = viewModel.activeDoorway?.contentName,
                    _activeDoorwayID = viewModel.activeDoorway?.contentId,
                    _doorwayOriginName = "My Music",
                    _rowOriginName = "Downloads",
                    _doorwayOriginID = "My Music",
                    _rowOriginID = "Downloads"
                )
            }
        }
    }

    /**
     * type and subType go to the all-downloads destination as bundle arguments with those exact
     * keys.
     */
    fun toAllDownloaded(type: String, subType: String) {
        findNavController().navigate(
            R.id.action_my_music_fragment_to_allDownloadsFragment,
            bundleOf("type" to type, "subType" to subType)
        )
    }

    override fun onMoreActionsClick(content: CatalogContent, position: Int?) {
        // A second tap while the sheet is still showing is ignored, so only one actions sheet is
        // open at a time.
        if (contentActionsFragment?.isAdded == true) return
        contentActionsFragment = ContentActionsFragment()
        contentActionsFragment?.setContent(content, position, this, accessPoint, "", true)
        // The sheet is shown on childFragmentManager, so it is tied to this fragment.
        if(contentActionsFragment == null || contentActionsFragment?.isAdded == false)  contentActionsFragment?.show(childFragmentManager, "actions_fragment")
    }

    override val accessPoint: String = "Downloads"

}
