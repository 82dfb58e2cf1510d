/*
 * Lets the user name a playlist and remove or reorder its tracks, either building a new one from
 * the view model's new-playlist data or editing a copy of the current playlist. onViewCreated
 * picks the mode once and observes the matching LiveData to fill the name field, the track list
 * and the cover image. It then wires swipe-to-remove and drag-to-reorder onto that mode's backing
 * list. Name edits, swipes, moves and connectivity changes all go through setSaveButton, which
 * recomputes modified and pushes the save-enabled state to the view model. Save and close requests
 * arrive through actionClickLD, and dismiss clears the companion state before posting navigateUp.
 */
package com.music.choice.app.view.ui.playlist

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.models.PlaylistContentItem
import com.music.choice.app.view.adapter.VideoRecyclerViewListAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.PlaylistItemTouchHelperCallback
import com.music.choice.app.view.helper.ViewUtils
import com.squareup.picasso.Picasso
import java.util.Collections

class CreatePlayListFragment : BaseFragment() {
    /**
     * Last state reported to internetConnectionChange; while false, setSaveButton reports save as
     * disabled even when modified is true.
     */
    private var isConnected = true
    internal lateinit var viewModel: PlaylistViewModel
    private var videoListAdapter: VideoRecyclerViewListAdapter? = null
    /**
     * Picks the backing list for swipe, move and save: newPlaylistData.items when true,
     * playlistCopy.items otherwise; set only in onViewCreated, from the view model's flag.
     */
    internal var isNewPlaylist = false
    /**
     * Assigned only by the new-playlist observer; in edit mode it stays unassigned, and reading an
     * unassigned lateinit throws, so only new-playlist paths read it.
     */
    internal lateinit var newPlaylistData: NewPlaylistData
    /**
     * Edit-mode working copy with its own mutable items list, so swipes and moves change this list
     * rather than the observed playlist's list until save copies it across.
     */
    internal lateinit var playlistCopy: CatalogContent
    /**
     * Written by setSaveButton and cleared by dismiss; it decides whether close asks for
     * confirmation and is passed to updatePlaylist.
     */
    internal var modified = false

    /**
     * Companion values outlive the fragment's view, so the typed name and the baseline survive the
     * trip to the search screen and back; dismiss resets originalVideos and playlistName so the
     * next session records a fresh baseline.
     */
    companion object {
        var originalVideos: List<CatalogContent>? = null
        var originalName = ""
        var playlistName = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_play_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            viewModel = resolveViewModel(PlaylistViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode is read once from the current value; a null or false value selects edit mode.
        if (viewModel.isNewPlaylist().value == true) {
            isNewPlaylist = true
            // With viewLifecycleOwner, LiveData delivers only once the view is started, by which
            // point videoListAdapter below has been assigned, and the observer is removed when the
            // view is destroyed.
            viewModel.getNewPlaylist().observe(viewLifecycleOwner, object : Observer<NewPlaylistData?> {
                override fun onChanged(newPlaylistData: NewPlaylistData?) {
                    // An empty shared name marks a fresh session, so the name comes from the data
                    // and the field is not filled here; a non-empty one is the text saved before
                    // going to search and is put back into the field.
                    if (playlistName == "") {
                        playlistName = newPlaylistData!!.contentName ?: ""
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.playlist_name)
                            .setText(playlistName)
                    }
                    // The non-null assertion means a null delivery throws.
                    this@CreatePlayListFragment.newPlaylistData = newPlaylistData!!

                    // For this content subtype the add button gets the add_songs label and the
                    // note fallback image is loaded.
                    if (this@CreatePlayListFragment.newPlaylistData.contentSubType == "tpapaudio") {
                        requireView().findViewById<Button>(R.id.add_videos)
                            .setText(getString(R.string.add_songs))
                        Picasso.get().load(R.drawable.fallback_mc_note_640x360)
                            .into(requireView().findViewById<ImageView>(R.id.playlist_image))
                    }

                    // An absent items list shows as empty, and the same list feeds the cover so
                    // the list and the image agree.
                    videoListAdapter?.submitList(newPlaylistData.items ?: listOf())
                    loadImageFromPlaylist(newPlaylistData.items ?: listOf())

                    setSaveButton()

                }
            })
            val playlistNameInputEditText =
                requireView().findViewById<TextInputEditText>(R.id.playlist_name)
            // Only onTextChanged acts: each keystroke toggles the floating hint and rechecks save,
            // e.g. typing the first letter hides the hint and, when online, enables save in this
            // mode.
            playlistNameInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val playlistNameInputLayout =
                        requireView().findViewById<TextInputLayout>(R.id.playlist_text_box)
                    playlistNameInputLayout.isHintEnabled =
                        s.isNullOrBlank()
                    setSaveButton()

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })


            // Sets the hint once for the current text, since the watcher only reacts to later
            // edits.
            val playlistNameInputLayout =
                requireView().findViewById<TextInputLayout>(R.id.playlist_text_box)
            playlistNameInputLayout.isHintEnabled =
                requireView().findViewById<TextInputEditText>(R.id.playlist_name).text.isNullOrBlank()
            ViewUtils.showKeyboard(
                requireActivity(),
                requireView().findViewById(R.id.playlist_name)
            )
        } else {
            viewModel.getCurrentPlaylist().observe(viewLifecycleOwner, object : Observer<CatalogContent?> {
                override fun onChanged(t: CatalogContent?) {
                    // While PlaylistDialogHost.isAddTrack is true, every delivery is ignored and
                    // the copy and the list stay as they are.
                    if (!PlaylistDialogHost.isAddTrack) {
                        // copy gets a new mutable items list so removals and swaps leave t's list
                        // untouched; the item objects themselves are still shared.
                        playlistCopy = t!!.copy(items = t.items?.toMutableList())

                        if (playlistCopy.contentSubType == "tpapaudio") {
                            requireView().findViewById<Button>(R.id.add_videos)
                                .setText(getString(R.string.add_songs))
                        }

                        videoListAdapter?.submitList(playlistCopy.items)
                        requireView().findViewById<TextInputEditText>(R.id.playlist_name)
                            .setText(if (playlistName == "") t.contentName else playlistName)
                        if (playlistName == "") playlistName = t.contentName ?: ""
                        // originalVideos is null only on the first delivery after dismiss or at
                        // first start, so that delivery records the baseline name and tracks; a
                        // later delivery whose items differ structurally, e.g. after a track was
                        // added, re-evaluates save.
                        if (originalVideos == null) {
                            originalVideos = t.items?.toList() ?: listOf()
                            originalName = t.contentName ?: ""
                        }  else if (t.items != originalVideos) {
                            setSaveButton()
                        }

                        loadImageFromPlaylist(t.items ?: listOf())
                        // Same hint and save rules as in new-playlist mode.
                        val playlistNameInputEditText =
                            requireView().findViewById<TextInputEditText>(R.id.playlist_name)
                        playlistNameInputEditText.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                val playlistNameInputLayout =
                                    requireView().findViewById<TextInputLayout>(R.id.playlist_text_box)
                                playlistNameInputLayout.isHintEnabled =
                                    s.isNullOrBlank()
                                setSaveButton()
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }
                        })
                        // Sets the initial hint state for the text just written, then checks save
                        // against the baseline.
                        val playlistNameInputLayout =
                            requireView().findViewById<TextInputLayout>(R.id.playlist_text_box)
                        playlistNameInputLayout.isHintEnabled =
                            requireView().findViewById<TextInputEditText>(R.id.playlist_name).text.isNullOrBlank()
                        setSaveButton()

                    }

                }
            })
        }
        videoListAdapter = VideoRecyclerViewListAdapter()
        requireView().findViewById<RecyclerView>(R.id.vod_list).adapter = this.videoListAdapter
        // Each gesture edits the mode's backing list, reloads the cover from the new first item
        // and rechecks save.
        val itemTouchHelper = ItemTouchHelper(object : PlaylistItemTouchHelperCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (isNewPlaylist) {
                    // The item is removed by adapterPosition before notifyItemRemoved, while the
                    // holder still reports its old position, so both calls use the same index.
                    newPlaylistData.items?.removeAt(viewHolder.adapterPosition)
                    loadImageFromPlaylist(
                        newPlaylistData.items ?: listOf()
                    )
                } else {
                    playlistCopy.items?.removeAt(viewHolder.adapterPosition)
                    loadImageFromPlaylist(playlistCopy.items ?: listOf())
                }

                videoListAdapter?.notifyItemRemoved(viewHolder.adapterPosition)
                setSaveButton()

            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                if (isNewPlaylist) {
                    // Swaps source and target at each drag step; e.g. dragging item 0 onto
                    // position 1 swaps them, so the second track becomes first and the cover is
                    // reloaded from it.
                    Collections.swap(
                        newPlaylistData.items ?: mutableListOf<CatalogContent>(),
                        source.adapterPosition,
                        target.adapterPosition
                    )
                    loadImageFromPlaylist(
                        newPlaylistData.items ?: listOf()
                    )
                } else {
                    Collections.swap(
                        playlistCopy.items ?: mutableListOf<CatalogContent>(),
                        source.adapterPosition,
                        target.adapterPosition
                    )
                    loadImageFromPlaylist(playlistCopy.items ?: listOf())
                }

                setSaveButton()

                // The base callback's result decides whether RecyclerView treats the move as done.
                return super.onMove(recyclerView, source, target)
            }

        })
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.vod_list))

        // Save and close clicks arrive from the view model; save acts only when the name field is
        // non-blank, and other options are ignored.
        viewModel.actionClickLD().observe(viewLifecycleOwner, object : Observer<ActionButtonOptions?> {
            override fun onChanged(t: ActionButtonOptions?) {
                if (t == ActionButtonOptions.CREATE_PLAYLIST_SAVE && !requireView().findViewById<TextInputEditText>(
                        R.id.playlist_name
                    ).text.isNullOrBlank()
                ) {
                    if (isNewPlaylist) {
                        // Each track is reduced to id, type and subtype, and the source playlist's
                        // id and name are passed through unchanged.
                        viewModel.create(
                            CreatePlaylistData(
                                requireView().findViewById<TextInputEditText>(R.id.playlist_name).text.toString(),
                                newPlaylistData.contentSubType ?: "",
                                newPlaylistData.items?.mapTo(mutableListOf()) {
                                    PlaylistContentItem(
                                        it.contentId,
                                        it.contentType,
                                        it.contentSubType
                                    )
                                }
                                    ?: mutableListOf(),
                                newPlaylistData.sourcePlaylistContentId,
                                newPlaylistData.sourcePlaylistContentName

                            )
                        ).observe(this@CreatePlayListFragment, object : Observer<Boolean?> {
                            // The result is observed with the fragment, not the view lifecycle, as
                            // owner; true shows a toast and dismisses, while false or null keeps
                            // the screen open behind an error alert whose button only closes the
                            // alert.
                            override fun onChanged(success: Boolean?) {
                                if (success ?: false) {
                                    Toast.makeText(
                                        this@CreatePlayListFragment.requireContext(),
                                        getString(R.string.playlist_created),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    this@CreatePlayListFragment.dismiss()
                                } else {
                                    AlertGenerator.showCreatePlaylistErrorAlert(
                                        this@CreatePlayListFragment.requireActivity(),
                                        DialogInterface.OnClickListener { dialog, whichButton ->
                                            dialog.dismiss()
                                        })
                                }
                            }
                        })
                    } else {
                        // The edits are written into the playlist object the view model holds, as
                        // the new name plus the copy's item list, and updatePlaylist gets modified
                        // and the baseline; dismiss runs even when no current playlist exists.
                        val thePlaylist: CatalogContent? =
                            viewModel.currentPlaylistLD().value
                        if (thePlaylist != null) {
                            thePlaylist.contentName = requireView().findViewById<TextInputEditText>(R.id.playlist_name).text.toString()
                            thePlaylist.items = playlistCopy.items
                            viewModel.updatePlaylist(thePlaylist, modified, originalVideos ?: listOf())
                        }
                        dismiss()
                    }
                } else if (t == ActionButtonOptions.CLOSE_FRAGMENT) {
                    // Unsaved changes open a confirm dialog given getPlaylistName; the first
                    // callback closes the fragment and the dialog, the second only the dialog.
                    if (modified) {
                        AlertGenerator.discardCustomPlaylistChanges(requireContext(),
                            getPlaylistName(), { dialog: DialogInterface?, id: Int ->
                                this@CreatePlayListFragment.dismiss()
                                dialog!!.dismiss()
                            }, { dialog: DialogInterface?, id: Int ->
                                dialog!!.dismiss()
                            }
                        )
                    } else {
                        dismiss()
                    }
                }
            }
        })
        requireView().findViewById<Button>(R.id.add_videos).setOnClickListener {
            // The typed name goes into the companion before navigating to search so the rebuilt
            // view can restore it.
            playlistName =
                requireView().findViewById<TextInputEditText>(R.id.playlist_name).text.toString()
            findNavController().navigate(R.id.action_create_playlist_to_search_fragment)
        }


    }

    // Save needs a name; an existing playlist also needs a changed name or track list.
    internal fun setSaveButton() {
        // Editing example: baseline "Run", text "Run", same tracks gives false; text "Run 2" gives
        // true; an empty field gives false even after a swipe. In new mode only the length counts
        // and playlistCopy is never read; in edit mode && skips it while the text is empty.
        modified = if (isNewPlaylist) (requireView().findViewById<TextInputEditText>(R.id.playlist_name).text?.length
            ?: 0) > 0 else (requireView().findViewById<TextInputEditText>(R.id.playlist_name).text?.length
            ?: 0) > 0 && (originalName != requireView().findViewById<TextInputEditText>(R.id.playlist_name).text?.toString() || (playlistCopy.items
                ?: listOf<CatalogContent>()) != (originalVideos
                ?: listOf<CatalogContent>()))

        // Offline forces save off without changing modified, so closing still asks for
        // confirmation.
        viewModel.setSaveEnabled(if (isConnected) modified else false)
    }

    internal fun dismiss() {
        // After this reset, the next edit session records a new baseline; originalName is not
        // cleared but is overwritten together with originalVideos on that first delivery.
        // postValue queues the navigation signal for the main thread.
        modified = false
        originalVideos = null
        playlistName = ""
        viewModel.navigateUp().postValue(true)
    }


    /**
     * The cover uses only the first track: the URL
     * ViewUtils.selectLargestCatalogImageByAspectRatio picks for a 16:9 ratio, or the playlist
     * fallback when the list is empty, the first track has no images, or the chosen URL is empty
     * or null.
     */
    internal fun loadImageFromPlaylist(videos: List<CatalogContent>) {
        if (videos.isNotEmpty()) {
            val imageUrl = videos[0]
            if (imageUrl.imageUrls?.isNotEmpty() ?: false) {
                val imageUrlStr =
                    ViewUtils.selectLargestCatalogImageByAspectRatio(imageUrl.imageUrls ?: emptyList(), 16f, 9f)

                if (imageUrlStr != "") {
                    if (!imageUrlStr.isNullOrEmpty()) {
                        // The fallback drawable serves as the placeholder while loading and as the
                        // error image if the load fails; centerCrop with fit scales the image to
                        // the ImageView's bounds.
                        Picasso.get().load(imageUrlStr).placeholder(R.drawable.fallback_playlist_640x360)
                            .error(R.drawable.fallback_playlist_640x360).centerCrop().fit()
                            .into(requireView().findViewById<ImageView>(R.id.playlist_image))
                    } else {
                        loadDefaultPlaylistImage()
                    }
                } else {
                    loadDefaultPlaylistImage()
                }
            } else {
                loadDefaultPlaylistImage()
            }

        } else {
            loadDefaultPlaylistImage()
        }

    }

    private fun loadDefaultPlaylistImage() {
        Picasso.get().load(R.drawable.fallback_playlist_640x360).centerCrop().fit()
            .into(requireView().findViewById<ImageView>(R.id.playlist_image))
    }

    internal fun getPlaylistName(): String {
        // An empty shared name falls back to the new_playlist string, as in the discard dialog.
        return if (playlistName == "") resources.getString(R.string.new_playlist) else playlistName
    }

    /**
     * Offline hides the add button and online shows it; the state is stored before setSaveButton
     * so save is re-evaluated with it.
     */
    override fun internetConnectionChange(isAvailable: Boolean) {
        if (isAvailable) {
            requireView().findViewById<Button>(R.id.add_videos).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.add_videos).visibility =
                View.GONE
        }
        isConnected = isAvailable
        setSaveButton()
    }
}
