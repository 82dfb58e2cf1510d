/*
 * Lists downloaded content filtered by the type and subType read from AllDownloadsFragmentArgs.
 * onViewCreated builds the adapter, reads the arguments and then picks one of two
 * DownloadsTabViewModel queries. Each emission from that query is sorted by name, handed to the
 * adapter, and toggles between the list and an empty-state message. onResume re-applies download
 * states to the adapter once it exists.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentContentTabBinding
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType

class AllDownloadsFragment : ContentBaseFragment() {
    private lateinit var binding: FragmentContentTabBinding
    lateinit var viewModel: DownloadsTabViewModel
    private var downloadsAdapter: ContentRecyclerViewListAdapter? = null
    var type: String = ""
    var subType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // The adapter is null until onViewCreated runs, so this does nothing on a resume that
        // comes before the view is built.
        downloadsAdapter?.let(::setupDownloadStates)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(DownloadsTabViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        downloadsAdapter = ContentRecyclerViewListAdapter(this, false).apply {
            setupDownloadStates(this)
        }

        binding.userContentList.adapter = downloadsAdapter

        arguments?.let {
            val args = AllDownloadsFragmentArgs.fromBundle(it)
            type = args.type
            subType = args.subType
        }

        // If both values are set, the combined type-and-subtype query is used; if only type is
        // set, the type-only query is used. If type is empty, nothing is observed and the list and
        // spinner are left unchanged.
        if (type != "" && subType != "") {
            viewModel.getDownloadsByTypesubType(type, subType).observe(viewLifecycleOwner) { list ->
                downloadsAdapter?.submitList(list.map { it.content }.sortedBy { it.contentName })
                binding.userContentList.isVisible = true
                // The observer can fire many times, so the empty layout is explicitly hidden again
                // when a later emission has items.
                if (list.isEmpty()) setEmptyMessage()
                else binding.emptyLayout.isVisible = false

                showLoadingSpinner(false)
            }
        } else if (type != "") {
            viewModel.getDownloadByType(type).observe(viewLifecycleOwner) { list ->
                downloadsAdapter?.submitList(list.map { it.content }.sortedBy { it.contentName })
                binding.userContentList.isVisible = true
                if (list.isEmpty()) setEmptyMessage()
                else binding.emptyLayout.isVisible = false

                showLoadingSpinner(false)
            }
        }
    }

    override val accessPoint: String = "Favorites"
    override fun showLoadingSpinner(show: Boolean) {
        binding.searchResultLoadingSpinner.pb.isVisible = show
    }

    override fun refreshList() {
        // Redraws every row from the current list without submitting a new one.
        downloadsAdapter?.notifyDataSetChanged()
    }

    private fun setEmptyMessage() {
        // TRACK with the AUDIO_TPAP subtype shows the songs message, and TRACK with any other
        // subtype shows the videos message. ALBUM shows the albums message, and any other type
        // shows the playlists message.
        binding.emptySubtitleTv.text = when (type) {
            ContentType.TRACK.value -> {
                if (subType == ContentSubType.AUDIO_TPAP.value)
                    getString(R.string.no_songs_downloads)
                else
                    getString(R.string.no_videos_downloads)
            }
            ContentType.ALBUM.value -> getString(R.string.no_albums_downloads)
            else -> getString(R.string.no_playlists_downloads)
        }

        binding.emptySubtitleTv.isVisible = true
        binding.emptyLayout.isVisible = true
    }

}
