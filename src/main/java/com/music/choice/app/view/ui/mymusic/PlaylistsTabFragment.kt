/*
 * Shows the My Music playlists tab, where one sectioned list holds the user's own playlists and
 * their favorited playlists, each cut to five rows, plus actions to create a playlist or open a
 * full list. onViewCreated resolves the view model first, because setOrigin and both observers
 * read it, and the origin must exist before the observers stamp it onto each item. Both observers
 * feed one shared adapter, reapply download states and hide the spinner. They show the empty-state
 * text only when the whole adapter is empty. The adapter is kept across view recreation, detached
 * in onDestroyView and reattached by setupAdapter.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentDownloadsTabBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.PlaylistTabRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.SearchResponse

open class PlaylistsTabFragment: ContentBaseFragment() {
    private lateinit var origin: MediaStartRequestOrigin
    private lateinit var binding: FragmentDownloadsTabBinding
    private var sectionsAdapter: PlaylistTabRecyclerViewAdapter? = null
    private lateinit var viewModel: ContentActionsViewModel

    override fun onResume() {
        // Every resume jumps back to the first row and reapplies download states to the adapter
        // that is already filled.
        binding.contentRv.scrollToPosition(0)
        sectionsAdapter?.let {
            setupDownloadStates(it)
        }
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDownloadsTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before the setup calls because setOrigin and setupObservers
        // read this lateinit field, which would throw if it were not yet set.
        viewModel =  resolveViewModel(ContentActionsViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setOrigin()
        setupObservers()
    }

    private fun setupAdapter() {
        // The adapter is built once per fragment instance, so a recreated view gets the same
        // adapter with the data already pushed into it.
        if (sectionsAdapter == null) {
            sectionsAdapter = object : PlaylistTabRecyclerViewAdapter(
                { addPlaylist() },
                { allPlaylists(it) }
            ) {
                // Each section's inner list is a ContentRecyclerViewListAdapter bound to this
                // fragment, with row arrows shown.
                override fun getAdapterInstance(): ContentRecyclerViewListAdapter {
                    return ContentRecyclerViewListAdapter(
                        this@PlaylistsTabFragment,
                        showArrow = true
                    )
                }
            }
        }
        binding.contentRv.let {
            it.adapter = sectionsAdapter
            // Not fixed size, because the sections grow and shrink as the two observers push data.
            it.setHasFixedSize(false)
        }
    }

    override fun onDestroyView() {
        // Detaching lets the retained adapter drop its link to this view's RecyclerView once the
        // view is destroyed.
        binding.contentRv.adapter = null
        super.onDestroyView()
    }

    private fun setOrigin() {
        // Combines the active doorway's name and id, which may be null, with fixed My Music and
        // Playlists labels; both observers assign this object to every item's content.
        origin = MediaStartRequestOrigin(
            _activeDoorway = viewModel.getActiveDoorway()?.contentName,
            _activeDoorwayID = viewModel.getActiveDoorway()?.contentId,
            _doorwayOriginName = "My Music",
            _doorwayOriginID = "My Music",
            _rowOriginName = "Playlists",
            _rowOriginID = "Playlists"
        )
    }

    private fun setupObservers() {
        // Drops excluded subtypes, stamps the origin and pushes at most the first five playlists.
        // The full filtered size goes in the third and fourth arguments, so 8 playlists show 5
        // rows but report 8.
        viewModel.allCustomPlaylist().observe(this.viewLifecycleOwner) { playlists ->
            val filtered = playlists.filter { playlist ->
                !ContentSubType.getExcludedFromPlaylistsTabAsSet().contains(playlist.content.contentSubType)
            }.onEach {playlist->
                playlist.content.origin = origin
            }.apply {
                sectionsAdapter?.let {
                    it.pushNewUserPlaylists(
                        SearchResponse(
                            (if (this.size > 5) {
                                this.subList(0, 5).toMutableList()
                            } else this).map { playlist -> playlist.content }.toMutableList(),
                            0,
                            this.size,
                            this.size,
                            0
                        )
                    )

                }
            }
            showLoadingSpinner(false)
            sectionsAdapter?.let {
                setupDownloadStates(it)
            }
            // A non-empty list hides the empty layout. An empty list shows the message only if the
            // other section is also empty; otherwise visibility stays as it was.
            if (filtered.isNotEmpty()) {
                binding.emptyLayout.visibility = View.INVISIBLE
            } else {
                if (sectionsAdapter?.isEmpty() == true) {
                    setEmptyMessage()
                }
            }
        }
        // Loading starts after the observer above is attached, so that observer receives the
        // result.
        viewModel.getAllUserPlaylists()
        // Favorites follow the same filter, stamp, five-row cap and count steps, but the exclusion
        // set is built with true, so it can differ from the user-playlist set.
        viewModel.getPlaylistFavorites(ContentType.PLAYLIST.value).observe(this.viewLifecycleOwner
        ) {
            val filtered = it.filter { favorite ->
                !ContentSubType.getExcludedFromPlaylistsTabAsSet(true).contains(favorite.content.contentSubType)
            }.onEach { favorite ->
                favorite.content.origin = origin
            }.apply {
                sectionsAdapter?.let {
                    it.pushNewPlaylistFavs(
                        SearchResponse(
                            (if (this.size > 5) {
                                this.subList(0, 5).toMutableList()
                            } else this).map { favorite -> favorite.content }.toMutableList(),
                            0,
                            this.size,
                            this.size,
                            0
                        )
                    )
                }
            }
            sectionsAdapter?.let {
                setupDownloadStates(it)
            }
            if (filtered.isNotEmpty()) {
                binding.emptyLayout.visibility = View.INVISIBLE
            } else {
                if (sectionsAdapter?.isEmpty() == true) {
                    setEmptyMessage()
                }
            }
            // The spinner is hidden whichever of the two observers fires first.
            showLoadingSpinner(false)
        }
    }

    override fun showLoadingSpinner(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        binding.loadingSpinner.pb.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setEmptyMessage() {
        binding.emptyTitleTv.text = getString(R.string.no_playlists_title)
        binding.emptySubtitleTv.text = getString(R.string.no_playlists_subtitle)
        binding.emptyLayout.visibility = View.VISIBLE
    }

    fun addPlaylist() {
        // When offline, no playlist is created and MainActivity.hostErrorLD is posted true
        // instead.
        if(connectedToInternet) {
            // The owner is the fragment itself, not viewLifecycleOwner. Each emission flags the
            // playlist as new and opens the container dialog.
            viewModel.createNewEmptyPlaylist(ContentSubType.UCLVIDEO.value).observe(this) {
                viewModel.isNewPlaylist().postValue(true)
                navigatePlaylist()
            }
        } else {
            MainActivity.hostErrorLD.postValue(true)
        }
    }

    /**
     * The adapter's bundle is passed on unchanged and may be null.
     */
    fun allPlaylists(bundle:Bundle?){
        findNavController().navigate(
            R.id.action_my_music_fragment_to_contentTabFragment, bundle
        )
    }

    companion object {
        fun newInstance() = PlaylistsTabFragment()
    }

    override val accessPoint: String get() {
        return "Playlists"
    }

    private fun navigatePlaylist() {
        // Opens a Custom playlist container with an empty id, tagged with the same My Music and
        // Playlists labels that setOrigin uses.
        mainActivityInterface?.onNavigateContainerDialog(
            ContainerData(
                type = PlaylistType.Custom,
                accessPoint = accessPoint,
                id = "",
                downloadsOnly = false,
                doorwayAccessData = DoorwayAccessData(
                    null, "", "", "",
                    "My Music",
                    "My Music",
                    null,
                    "Playlists",
                    "Playlists",
                    null, null
                )
            ), true
        )
    }

    override fun refreshList() {

    }

    override fun onDelete() {

    }
}
