/*
 * Runs a full-screen dialog that adds one track to an existing playlist or to a newly created one.
 * The track arrives through the view model's contentToAdd LiveData, and each emission stores it
 * and rebuilds the playlist list. Karaoke tracks get a subtype-filtered query, and other tracks
 * get the general one. Taps on a list row come back through addToPlaylist: the first add runs
 * directly, and after a success a confirmation alert comes first. The Done button, the back button
 * and each finished add all close the dialog through callDismiss.
 */
package com.music.choice.app.view.ui.mymusic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentAddToPlaylistBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.view.adapter.PlaylistAddRecyclerViewAdapter
import com.music.choice.app.view.adapter.PlaylistAddRecyclerViewAdapterDelegate
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.UserPlaylist

class AddTrackToPlaylistFragment : MCDialogFragment(), PlaylistAddRecyclerViewAdapterDelegate {

    private lateinit var viewModel: AddTrackToPlaylistViewModel
    private lateinit var binding: FragmentAddToPlaylistBinding
    /**
     * Stays null until contentToAdd emits, and every action wraps it in track?.let, so taps before
     * that do nothing.
     */
    private var track: CatalogContent? = null
    private lateinit var customPlaylistAdapter: PlaylistAddRecyclerViewAdapter
    /**
     * Becomes true only after a successful add and is reset whenever the view is created again.
     */
    private var added = false
    override fun getToastLL(): LinearLayout = binding.toastLl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddToPlaylistBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(AddTrackToPlaylistViewModel::class.java)
        added = false
        // this is the track that will get added
        viewModel.contentToAdd.observe(viewLifecycleOwner) {
            track = it
            getUserPlaylists()
        }
        // Creates an empty playlist with the track's subtype, then hands the result to
        // addTrackToNewPlaylist; both observers use the fragment itself as lifecycle owner.
        binding.addPlaylistLayout.setOnClickListener {
            // call to create a new playlist
            track?.let { trackToAdd ->
                viewModel.createNewEmptyPlaylist(trackToAdd.contentSubType).observe(this@AddTrackToPlaylistFragment) { newPlaylist ->
                    addTrackToNewPlaylist(newPlaylist)
                }
            }
        }

        binding.doneBut.setOnClickListener {
            callDismiss()
        }
    }

    private fun getUserPlaylists() {
        customPlaylistAdapter = PlaylistAddRecyclerViewAdapter(this)
        binding.userContentList.adapter = customPlaylistAdapter
        // Only a subtype equal to the karaoke value takes the filtered query; a null track or any
        // other subtype loads all playlists.
        if (track?.contentSubType == ContentSubType.KARAOKE.value) {
            getProductPlaylistOnly(ContentSubType.KARAOKE.value)
        } else {
            getAllUserPlaylists()
        }
    }

    private fun getProductPlaylistOnly(playlistSubtype: String) {
        viewModel.getProductAndEmptyPlaylists(playlistSubtype).observe(viewLifecycleOwner) { userPlaylists ->
            processPlaylistLiveData(userPlaylists)
        }
    }

    private fun getAllUserPlaylists() {
        viewModel.getPlaylistsAndEmptyProductPlaylists().observe(viewLifecycleOwner) { userPlaylists ->
            processPlaylistLiveData(userPlaylists)
        }
    }

    /**
     * Present or hide playlist results
     *
     * @param userPlaylists
     */
    private fun processPlaylistLiveData(userPlaylists: List<UserPlaylist>) {
        // An empty result only shows the empty text; the adapter keeps its old list and the list's
        // visibility is left unchanged.
        if (userPlaylists.isEmpty()) {
            binding.emptyTv.visibility = View.VISIBLE
        } else {
            // The adapter is given each playlist's content object, not the UserPlaylist row.
            customPlaylistAdapter.submitList(userPlaylists.map { it.content })
            binding.userContentList.visibility = View.VISIBLE
            binding.emptyTv.visibility = View.GONE
        }
        // The spinner is hidden for both empty and filled results.
        binding.searchResultLoadingSpinner.pb.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, because by then the dialog and its window exist.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before onCreateDialog reads the theme property to build the Dialog.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
        super.onCreate(savedInstanceState)
    }

    private fun addTrackToNewPlaylist(newPlaylist: NewPlaylistData) {
        track?.let {
            // The emitted value is never read, so any emission leads to navigation and dismissal.
            viewModel.addTrackToNewPlaylist(it, newPlaylist).observe(this@AddTrackToPlaylistFragment) {
                // Posted on the shared view model so its other observers see that a new playlist
                // was made.
                viewModel.isNewPlaylist.postValue(true)
                // The track's origin fields are copied into DoorwayAccessData, so the opened
                // playlists container gets the same doorway and row origin as the track.
                mainActivityInterface?.let { activityInterface ->
                    activityInterface.onNavigateContainerDialog(
                        ContainerData(
                            PlaylistType.Custom, "Playlists", "", false,
                            DoorwayAccessData(
                                null, "", "", null,
                                doorwayOriginId = track?.origin?.doorwayOriginID,
                                doorwayOriginName = track?.origin?.doorwayOriginName,
                                doorwayOriginPublishVersion = track?.origin?.doorwayOriginPublishVersion,
                                rowOriginId = track?.origin?.rowOriginID,
                                rowOriginName = track?.origin?.rowOriginName,
                                rowOriginIndex = track?.origin?.rowOriginIndex,
                                tileOriginIndex = track?.origin?.tileOriginIndex,
                                rowOriginContainerType = track?.origin?.rowOriginContainerType
                            )
                        ),
                        true
                    )
                }
                callDismiss()
            }
        }
    }

    /**
     * PlaylistAddRecyclerViewAdapterDelegate
     *
     * @param content Content to add to an existing playlist
     */
    override fun addToPlaylist(content: CatalogContent) {
        // For example, the first tap adds at once; a second tap after a success, before the
        // delayed dismiss runs, shows the duplicate alert instead.
        when (added) {
            true -> {
                dupVideoDialog(content)
            }
            false -> {
                addTrack(content)
            }
        }
    }

    private fun addTrack(customPlaylist: CatalogContent) {
        track?.let {
            // The spinner stays up until the result emits, and both branches hide it.
            binding.searchResultLoadingSpinner.pb.visibility = View.VISIBLE
            val data = viewModel.addTrackToPlaylist(it, customPlaylist)
            data.observe(this) { populateAdapterSuccess ->
                if (populateAdapterSuccess) {
                    added = true
                    binding.searchResultLoadingSpinner.pb.visibility = View.GONE
                    val msg = getString(R.string.track_added)
                    showToast(msg, MCToast.ToastType.SUCCESS)
                    // The observer runs on the main thread, so myLooper is not null there; the 500
                    // ms delay leaves the success toast on screen before the dialog closes.
                    Handler(Looper.myLooper()!!).postDelayed({
                        callDismiss()
                    }, 500)
                } else {
                    // On failure the dialog stays open and added keeps its value, so the user can
                    // pick another playlist.
                    binding.searchResultLoadingSpinner.pb.visibility = View.GONE
                    val msg = getString(R.string.track_not_added)
                    showToast(msg, MCToast.ToastType.ERROR)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a Dialog with the fragment's theme
        val dialog = Dialog(requireActivity(), theme)

        // Override the device back button behavior
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callDismiss()
                }
            }
        )

        return dialog
    }

    private fun dupVideoDialog(customPlaylist: CatalogContent) {
        // Picks the video message only when contentMediaType is exactly "video", and the song
        // message in every other case, including a null track.
        val msg = getString(if (track?.contentMediaType == "video") R.string.dup_video else R.string.dup_song)
        AlertGenerator.dupTrackDialog(
            activity as Context,
            msg, { dialog, _ ->
                addTrack(customPlaylist)
                dialog.dismiss()
            }
        ) { dialog, _ ->
            dialog.dismiss()
        }
    }

    private fun showToast(msg: String, type: MCToast.ToastType) {
        onShowToast(MCToastData(msg, type))
    }

    /**
     * Passes the rating check straight to the view model.
     */
    override fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean {
        return viewModel.userShouldHaveAccessToContentWithRatingID(ratingId)
    }
}
