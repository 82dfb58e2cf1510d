/*
 * Shows one album, curated playlist, custom playlist or downloaded parent's children, and starts
 * playback of it through SelectedPlaylistViewModel. onViewCreated reads the navigation arguments
 * and observes the view-model LiveData matching the type. Every emission goes to updateUI, which
 * stores the content in playlist, builds a fresh list adapter, filters the items into videoList,
 * recomputes allGuarded, and sets the header image and button visibility. The play, shuffle and
 * row-tap handlers read playlist, allGuarded, downloadsOnly and downloadedContents, so they act on
 * whatever the last updateUI call left. Inside playlist_graph, rows add content to a playlist
 * being edited, and the play, shuffle and ellipses controls are hidden.
 */
package com.music.choice.app.view.ui.playlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Download
import com.music.choice.app.util.RestrictionUtils
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.PlaylistContentRVAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MainFragment
import com.squareup.picasso.Picasso

/**
 * Overrides the routing and action hooks of ContentBaseFragment so they navigate from this
 * screen's destinations.
 */
class SelectedPlaylistFragment : ContentBaseFragment() {

    companion object {
        /**
         * These strings are compared against args.type in onViewCreated to pick the fetch, and in
         * updateUI and getFallBackRes to pick texts and fallback art.
         */
        const val TYPE_ALBUM = "ALBUM"
        const val TYPE_CURATED_PLAYLIST_VIDEO = "CURATED_PLAYLIST_VIDEO"
        const val TYPE_CURATED_PLAYLIST_AUDIO = "CURATED_PLAYLIST_AUDIO"
        const val TYPE_CUSTOM_PLAYLIST_VIDEO = "CUSTOM_PLAYLIST_VIDEO"
        const val TYPE_CUSTOM_PLAYLIST_AUDIO = "CUSTOM_PLAYLIST_AUDIO"

        fun newInstance() = SelectedPlaylistFragment()
    }

    /**
     * Assigned in onViewCreated before any observer or click handler that uses it is registered.
     */
    lateinit var viewModel: SelectedPlaylistViewModel
    /**
     * Stays null until the first non-null updateUI call, and is replaced by a new instance on each
     * later one; onResume and refreshList do nothing while it is null.
     */
    private var contentListAdapter: ContentRecyclerViewListAdapter? = null
    /**
     * Holds the last non-null content passed to updateUI; a later null emission leaves it
     * unchanged, so the play and ellipses handlers still use the old content.
     */
    var playlist: CatalogContent? = null
    /**
     * Taken from the arguments; when true, the content comes from Download rows, and each playback
     * first checks the auth date.
     */
    var downloadsOnly = false
    /**
     * Stays empty when there are no arguments, in which case no fetch branch matches and updateUI
     * never runs.
     */
    var type = ""
    /**
     * The filtered subset of the current playlist's items that is submitted to the adapter; it is
     * cleared and refilled on each non-null updateUI call.
     */
    private val videoList = mutableListOf<CatalogContent>()
    /**
     * True means no filtered item has a rating in RestrictionUtils.usableRatings; while true, play
     * and shuffle show the guarded alert instead of playing.
     */
    var allGuarded = true
    override var accessPoint = ""
    /**
     * Filled only in the downloadsOnly path and handed to every view-model play call; otherwise it
     * stays empty.
     */
    var downloadedContents: List<Download> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_selected_playlist, container, false)
    }

    /**
     * Reapplies favorite and download state to the existing adapter each time the fragment
     * resumes; before the first updateUI call there is no adapter and nothing happens.
     */
    override fun onResume() {
        contentListAdapter?.let {
            setupFavorites(it)
            setupDownloadStates(it)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(SelectedPlaylistViewModel::class.java)
        var id = ""
        arguments?.let {
            val args = SelectedPlaylistFragmentArgs.fromBundle(it)
            type = args.type
            accessPoint = args.accessPoint
            downloadsOnly = args.downloadsOnly
            // The downloads path observes the parent Download, and on each emission it observes
            // the children stored under the same id.
            if (downloadsOnly) {
                viewModel.getDownloadById(args.id)
                    .observe(
                        viewLifecycleOwner,
                        Observer<Download?> { parent ->
                            viewModel.getDownloadsByParent(args.id)
                                .observe(
                                    viewLifecycleOwner,
                                    Observer<List<Download>> { list ->
                                        downloadedContents = list
                                        // Copies each Download row's state onto its content
                                        // object, so the list rows can read the download state
                                        // from the content.
                                        list.forEach { d ->
                                            d.content.downloadState = d.state
                                        }
                                        // Replaces the parent's items with the children's
                                        // contents, so updateUI treats the downloaded entries as
                                        // the playlist items; if the parent is null, updateUI is
                                        // not called at all.
                                        parent?.content?.let { content ->
                                            content.items = list.map { d -> d.content }.toMutableList()
                                        }
                                        parent?.content?.let { content ->
                                            updateUI(content)
                                        }
                                    }
                                )
                        }
                    )
            } else {
                // Any type other than the five constants matches no branch, so nothing is fetched
                // in the non-download case.
                when (type) {
                    TYPE_CURATED_PLAYLIST_AUDIO, TYPE_CURATED_PLAYLIST_VIDEO -> {
                        id = args.id
                        viewModel.fetchCuratedPlaylist(id)
                            .observe(this, Observer {
                                updateUI(it)
                            })
                    }
                    TYPE_ALBUM -> {
                        id = args.id
                        viewModel.fetchAlbum(id)
                            .observe(this, Observer {
                                updateUI(it)
                            })
                    }
                    TYPE_CUSTOM_PLAYLIST_AUDIO, TYPE_CUSTOM_PLAYLIST_VIDEO -> {
                        id = args.id
                        viewModel.fetchCustomPlaylist(id)
                            .observe(viewLifecycleOwner, Observer {
                                updateUI(it)
                            })
                    }
                }
            }
        }

        // Shows the guarded alert when allGuarded is set. In downloads mode, checkAuthDate must
        // emit false before playback starts: true shows the re-auth alert and null is ignored.
        requireView().findViewById<Button>(R.id.play_playlist).setOnClickListener {
            if (allGuarded) {
                AlertGenerator.showGuardedPlaylistAlert(
                    requireActivity(),
                    DialogInterface.OnClickListener { dialogInterface: DialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                )
            } else {
                if (downloadsOnly) {
                    viewModel.checkAuthDate()
                        .observe(viewLifecycleOwner, {
                            it?.let {
                                if (it) AlertGenerator.showReAuthAlert(requireActivity())
                                else playFromStart(false)
                            }
                        })
                } else playFromStart(false)
            }
        }
        // Works the same way as the play button, but passes shuffle as true.
        requireView().findViewById<Button>(R.id.shuffle_playlist).setOnClickListener {
            if (allGuarded) {
                AlertGenerator.showGuardedPlaylistAlert(
                    requireActivity(),
                    DialogInterface.OnClickListener { dialogInterface: DialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                )
            } else {
                if (downloadsOnly) {
                    viewModel.checkAuthDate()
                        .observe(viewLifecycleOwner, {
                            it?.let {
                                if (it) AlertGenerator.showReAuthAlert(requireActivity())
                                else playFromStart(true)
                            }
                        })
                } else playFromStart(true)
            }
        }

        // Clears MainFragment.plusInfoNav before navigating, so the plan info screen opens only
        // once per time the flag is set, and only in plus_graph.
        if (findNavController().graph.id == R.id.plus_graph && MainFragment.plusInfoNav) {
            MainFragment.plusInfoNav = false
            findNavController().navigate(R.id.plusPlanInfoFragment)
        }

        // Does nothing until updateUI has stored a playlist.
        requireView().findViewById<ImageView>(R.id.ellipses).setOnClickListener {
            playlist?.let {
                onMoreAction(it)
            }
        }
        // Only in playlist_graph: when the view model reports PLAYLIST_ARTIST_DONE, this screen
        // moves on to the create-playlist destination.
        if (findNavController().graph.id == R.id.playlist_graph) {
            viewModel.actionClickLD().observe(viewLifecycleOwner, {
                if (it == ActionButtonOptions.PLAYLIST_ARTIST_DONE) {
                    findNavController().navigate(R.id.action_selectedPlaylistFragment_to_create_play_list)
                }
            })
        }

        // Passes the NestedScrollView as both the child and the focused view to its parent's
        // requestChildFocus.
        requireView().findViewById<NestedScrollView>(R.id.nested_sv)
            .parent.requestChildFocus(
                requireView().findViewById<NestedScrollView>(R.id.nested_sv),
                requireView().findViewById<NestedScrollView>(R.id.nested_sv)
            )
    }

    override fun routeToArtistDetail(artist: CatalogContent) {
        findNavController().navigate(SelectedPlaylistFragmentDirections.actionSelectedPlaylistFragmentToArtistDetailFragment(artist))
    }

    /**
     * Calls to this have no effect on this screen.
     */
    override fun routeToPlaylistDetail(id: String, type: String) {
    }

    /**
     * Returns early while a sheet is still added, so repeated taps do not stack sheets; otherwise
     * a new ContentActionsFragment is built for the content, with this fragment as the callback
     * and the "Playlists" access point.
     */
    override fun onMoreAction(content: CatalogContent) {
        if (contentActionsFragment?.isAdded == true) return
        contentActionsFragment = ContentActionsFragment()
        contentActionsFragment?.setContent(
            content,
            null,
            this,
            actionsAccessPoint(),
            "",
            downloadsOnly,
            // The sheet opens only outside the playlist graph (the ellipses are hidden there).
            true
        )
        if (contentActionsFragment?.isAdded == false || contentActionsFragment?.isAdded == null) {
            contentActionsFragment?.show(childFragmentManager, "actions_fragment")
        }
    }

    /**
     * Rebinds every row; it is passed to ContentRecyclerViewListAdapter as a callback.
     */
    override fun refreshList() {
        contentListAdapter?.notifyDataSetChanged()
    }

    /**
     * When onDelete is invoked, the screen pops itself off the back stack.
     */
    override fun onDelete() {
        findNavController().navigateUp()
    }

    /**
     * A null playlist shows type-specific empty texts and the default image, then returns without
     * touching playlist, allGuarded or the adapter.
     */
    fun updateUI(playlist: CatalogContent?) {
        if (playlist == null) {
            // No content: hide the list and show the empty-state texts for this type
            requireView().findViewById<RecyclerView>(R.id.playlist_content_list).visibility = View.GONE
            requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.GONE
            when (type) {
                TYPE_CURATED_PLAYLIST_AUDIO -> {
                    requireView().findViewById<TextView>(R.id.no_title_tv).text = String.format(
                        getString(R.string.no_content_available),
                        getString(R.string.songs_lowercase)
                    )
                    requireView().findViewById<TextView>(R.id.no_title_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).text = String.format(
                        getString(R.string.no_playlist_content),
                        getString(R.string.songs_lowercase)
                    )
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).visibility = View.VISIBLE
                }
                TYPE_CURATED_PLAYLIST_VIDEO -> {
                    requireView().findViewById<TextView>(R.id.no_title_tv).text = String.format(
                        getString(R.string.no_content_available),
                        getString(R.string.videos_lowercase)
                    )
                    requireView().findViewById<TextView>(R.id.no_title_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).text = String.format(
                        getString(R.string.no_playlist_content),
                        getString(R.string.videos_lowercase)
                    )
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).visibility = View.VISIBLE
                }
                TYPE_ALBUM -> {
                    requireView().findViewById<TextView>(R.id.no_title_tv).text = String.format(
                        getString(R.string.no_content_available),
                        getString(R.string.songs_lowercase)
                    )
                    requireView().findViewById<TextView>(R.id.no_title_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).text =
                        getString(R.string.no_album_content)
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).visibility = View.VISIBLE
                }
                // The two custom types set only the subtitle prompt and leave the title text as it
                // was.
                TYPE_CUSTOM_PLAYLIST_AUDIO -> {
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).text = String.format(
                        getString(R.string.edit_this_playlist),
                        getString(R.string.songs_lowercase)
                    )
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).visibility = View.VISIBLE
                }
                TYPE_CUSTOM_PLAYLIST_VIDEO -> {
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).text = String.format(
                        getString(R.string.edit_this_playlist),
                        getString(R.string.videos_lowercase)
                    )
                    requireView().findViewById<TextView>(R.id.no_subtitle_tv).visibility = View.VISIBLE
                }
            }
            loadDefaultPlaylistImage()
            return
        }
        // The null case has already returned, so this block always runs.
        playlist?.let { p ->
            allGuarded = true
            this.playlist = p
            requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.playlist_name).text = p.contentName
            // In playlist_graph, rows use PlaylistContentRVAdapter, wired to add tapped content
            // and to show the duplicate dialog. Elsewhere, they use the full content adapter with
            // tap, favorite, more, guard and download callbacks.
            contentListAdapter = if (findNavController().graph.id == R.id.playlist_graph) {
                val adapter = PlaylistContentRVAdapter(
                    this::searchAddContentToPlaylist,
                    null,
                    this::dupVideoDialog
                )
                adapter
            } else {
                ContentRecyclerViewListAdapter(
                    this::onVideoTapped,
                    this::setupFavoriteButton,
                    this::onMoreAction,
                    this::showGuardDialog,
                    false,
                    this::setupDownloadViews,
                    this::refreshList
                )
            }
            contentListAdapter?.let {
                setupFavorites(it)
                setupDownloadStates(it)
            }

            // Gives the editing adapter the content ids already in the target playlist: the
            // new-playlist data when isNewPlaylist is true, otherwise the current playlist. For
            // example, items with ids a and b become setPlaylistItems([a, b]), and null items
            // become an empty list.
            if (findNavController().graph.id == R.id.playlist_graph) {
                if (viewModel.isNewPlaylist == true) {
                    viewModel.newPlaylistData.observe(viewLifecycleOwner, {
                        val ids = (it.items?.map { item -> item.contentId }) ?: listOf()
                        (contentListAdapter as? PlaylistContentRVAdapter)
                            ?.setPlaylistItems(ids)
                    })
                } else {
                    viewModel.currentPlaylistLD().observe(viewLifecycleOwner, {
                        val ids = (it.items?.map { item -> item.contentId }) ?: listOf()
                        (contentListAdapter as? PlaylistContentRVAdapter)
                            ?.setPlaylistItems(ids)
                    })
                }
            }

            requireView().findViewById<RecyclerView>(R.id.playlist_content_list).adapter =
                contentListAdapter
            videoList.clear()
            // Keeps only three subtypes. For example, items of subtype uclvideo, track and
            // tpapaudio give a videoList of two, and the dropped item is neither listed nor
            // counted for the guard check.
            val filtered = p.items?.filter {
                it.contentSubType == "uclvideo" || it.contentSubType == "uclpremiumvideo" ||
                        it.contentSubType == "tpapaudio"
            } ?: listOf()
            videoList.addAll(filtered)
            // Tests the unfiltered item count, so a playlist whose items all fail the filter still
            // shows the list, with an empty submission.
            if ((p.items?.size ?: 0) > 0) {
                contentListAdapter?.submitList(videoList)
                requireView().findViewById<RecyclerView>(R.id.playlist_content_list).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.no_subtitle_tv).visibility = View.GONE
            }

            // Null items clear the guard, but an empty list leaves allGuarded true because the
            // loop below has nothing to check. So items = [] goes to the default image, while
            // items = null goes on to the imageUrls branch.
            if (p.items == null) {
                allGuarded = false
            }

            // A single usable rating is enough: among three filtered items with one listed
            // tvRatingId, allGuarded ends false.
            filtered.forEach {
                if (RestrictionUtils.usableRatings.contains(it.tvRatingId)) {
                    allGuarded = false
                }
            }

            if (allGuarded) {
                loadDefaultPlaylistImage()
            } else {
                // Puts the type's fallback art in place at once, then replaces it with the largest
                // image of the right aspect (16:9 for albums, 1:1 otherwise) when the selector
                // returns a non-empty URL.
                if (p.imageUrls?.isNotEmpty() == true) {
                    Picasso.get()
                        .load(getFallBackRes())
                        .placeholder(getFallBackRes())
                        .centerCrop()
                        .fit()
                        .into(requireView().findViewById<ImageView>(R.id.playlist_image))
                    val url = if (type == TYPE_ALBUM) {
                        ViewUtils.selectLargestCatalogImageByAspectRatio(p.imageUrls, 16f, 9f)
                    } else {
                        ViewUtils.selectLargestCatalogImageByAspectRatio(p.imageUrls, 1f, 1f)
                    }
                    if (url?.isNotEmpty() == true) {
                        Picasso.get()
                            .load(url)
                            .into(requireView().findViewById<ImageView>(R.id.playlist_image))
                    }
                } else {
                    // With no image of its own, the playlist uses its first item's art. An empty
                    // playlist gets the default image and an edit prompt that says videos for
                    // custom video playlists and songs otherwise.
                    if (p.items?.isNotEmpty() == true) {
                        loadPlaylistImage()
                    } else {
                        loadDefaultPlaylistImage()
                        requireView().findViewById<TextView>(R.id.no_subtitle_tv).text = if (type == TYPE_CUSTOM_PLAYLIST_VIDEO)
                            String.format(
                                getString(R.string.edit_this_playlist),
                                getString(R.string.videos)
                            )
                        else
                            String.format(
                                getString(R.string.edit_this_playlist),
                                getString(R.string.songs_tab)
                            )
                        requireView().findViewById<TextView>(R.id.no_subtitle_tv).visibility = View.VISIBLE
                    }
                }
            }

            // Shuffle needs items and either an editable playlist or an album, while play needs
            // only items. For example, a non-editable curated playlist with five items shows play
            // but hides shuffle.
            val canEditVisibility = if (p.editable || p.contentType == "album")
                if (p.items?.isNotEmpty() == true) View.VISIBLE else View.GONE
            else View.GONE
            requireView().findViewById<Button>(R.id.shuffle_playlist).visibility = canEditVisibility
            requireView().findViewById<ImageView>(R.id.shuffle_icon).visibility = canEditVisibility
            requireView().findViewById<Button>(R.id.play_playlist).visibility = if (p.items?.isNotEmpty() == true) View.VISIBLE else View.GONE
            requireView().findViewById<ImageView>(R.id.play_icon).visibility = if (p.items?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // The playlist-editing graph hides every playback control and the actions menu,
            // whatever was decided above.
            if (findNavController().graph.id == R.id.playlist_graph) {
                requireView().findViewById<Button>(R.id.play_playlist).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.play_icon).visibility = View.GONE
                requireView().findViewById<Button>(R.id.shuffle_playlist).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.shuffle_icon).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ellipses).visibility = View.GONE
            }
        }
    }

    /**
     * Reads the first item of the stored playlist; the index is only reached through updateUI
     * after its non-empty check. It falls back to the default image when there is no usable URL,
     * and to the fallback drawable when loading fails.
     */
    private fun loadPlaylistImage() {
        val url = if (playlist?.items?.get(0)?.imageUrls?.isNotEmpty() == true) {
            ViewUtils.selectLargestCatalogImageByAspectRatio(
                playlist?.items?.get(0)?.imageUrls!!,
                16f,
                9f
            )
        } else null
        if (url?.isNotEmpty() == true) {
            Picasso.get()
                .load(url)
                .placeholder(getFallBackRes())
                .error(getFallBackRes())
                .centerCrop()
                .fit()
                .into(requireView().findViewById<ImageView>(R.id.playlist_image))
        } else {
            loadDefaultPlaylistImage()
        }
    }

    private fun loadDefaultPlaylistImage() {
        Picasso.get()
            .load(getFallBackRes())
            .centerCrop()
            .fit()
            .into(requireView().findViewById<ImageView>(R.id.playlist_image))
    }

    /**
     * The curated types use the playlist artwork, while albums, custom playlists and an empty type
     * use the note artwork.
     */
    private fun getFallBackRes() =
        if (type == TYPE_CURATED_PLAYLIST_AUDIO || type == TYPE_CURATED_PLAYLIST_VIDEO)
            R.drawable.fallback_playlist_640x360
        else
            R.drawable.fallback_mc_note_640x360

    /**
     * Content that is not a track opens artist detail for it. A track starts playback from itself,
     * after the auth-date check in downloads mode. Null content only routes to the player.
     */
    private fun onVideoTapped(content: CatalogContent?) {
        content?.let { c ->
            if (c.contentType != "track") {
                findNavController().navigate(
                    SelectedPlaylistFragmentDirections.actionSelectedPlaylistFragmentToArtistDetailFragment(
                        c
                    )
                )
            } else {
                if (downloadsOnly) {
                    viewModel.checkAuthDate()
                        .observe(viewLifecycleOwner, {
                            it?.let {
                                if (it) AlertGenerator.showReAuthAlert(requireActivity())
                                else playFromTrack(c)
                            }
                        })
                } else playFromTrack(c)
            }
        } ?: routeToPlayNow()
    }

    /** Plays from the beginning of the list of videos.
     * @param shuffle toggle for shuffling the playlist. **/
    fun playFromStart(shuffle: Boolean) {
        // The count is just the size of items, so playback starts only for a non-empty list.
        var count = 0
        playlist?.items?.forEach {
            count += 1
        }
        if (count > 0) {
            if (playlist?.items != null) playPlaylist(shuffle)
            routeToPlayNow()
        }
    }

    /** Plays the playlist starting from the given track.
     * @param content the track that will be played. **/
    private fun playFromTrack(content: CatalogContent) {
        // Routes to the player even when no playlist is stored, in which case nothing was queued.
        playlist?.let { playlist ->
            viewModel.playPlaylistFromTrack(content, playlist, accessPoint, downloadsOnly, downloadedContents)
        }
        routeToPlayNow()
    }

    /**
     * Used as the add callback of PlaylistContentRVAdapter; it shows the toast after each add
     * call.
     */
    private fun searchAddContentToPlaylist(catalogContent: CatalogContent) {
        viewModel.addVideoToPlaylist(catalogContent)
        Toast.makeText(context, getString(R.string.video_added), Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes downloadedContents and downloadsOnly so the view model can tell it is playing a
     * downloads-only list.
     */
    private fun playPlaylist(shuffle: Boolean) {
        playlist?.let { playlist ->
            viewModel.playPlaylist(
                playlist,
                accessPoint,
                shuffle,
                downloadsOnly,
                downloadedContents
            )
        }
    }

    /**
     * A public entry point that takes the same path as a row tap.
     */
    fun action(content: CatalogContent?) {
        onVideoTapped(content)
    }

    /**
     * A fixed label for the actions sheet, separate from the accessPoint field that comes from the
     * arguments.
     */
    private fun actionsAccessPoint() = "Playlists"

    override fun internetConnectionChange(isConnected: Boolean) {
    }

    override fun onFavoriteChanged(content: CatalogContent) {
    }

    /**
     * Toggles the same spinner that updateUI hides once content has arrived.
     */
    override fun showLoadingSpinner(show: Boolean) {
        requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = if (show) View.VISIBLE else View.GONE
    }
}
