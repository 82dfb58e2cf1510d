/*
 * Shows the now-playing artist, song, album and channel from TtlaViewModel, and opens a content
 * actions sheet from a "more actions" button. onViewCreated resolves the view model and subscribes
 * to its LiveData. Metadata updates redraw the text, while the media item and playlist observers
 * only cache values that the click handler reads later. The fragment is also the sheet's callback
 * interface, so choices made there come back to action, editPlaylist and customize. Those either
 * refresh media, navigate to artist detail or ask the main activity to open the playlist editor.
 */
package com.music.choice.app.view.ui.ttla

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.MediaItem
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.model.SimpleTtla
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment

class TTLAFragment: BaseFragment(), ContentActionsFragment.ContentWithUserPlaylistsActionsInterface {

    /**
     * Assigned in onViewCreated, and every other method reads it, so none may run before that.
     */
    private lateinit var viewModel: TtlaViewModel
    /**
     * A single sheet instance is reused: each click overwrites its content through setContent
     * before showing it.
     */
    private val nowPlayingActionsFragment = ContentActionsFragment()
    /**
     * Set only by the currentPlaylist observer and read on click when the current item belongs to
     * a playlist or album, so that observer must have emitted first.
     */
    lateinit var playlist: CatalogContent
    /**
     * Null emissions are skipped, so this keeps the last non-null item, starting from EMPTY.
     */
    var mediaItem: MediaItem = MediaItem.EMPTY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ttla, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(TtlaViewModel::class.java)

        viewModel.getSimpleTtla().observe(viewLifecycleOwner) {
            if(it != null)
                setTTLA(it)
        }

        viewModel.getCurrentPlayingMediaItem().observe(viewLifecycleOwner) {
            if(it != null)
                mediaItem = it
        }

        viewModel.currentPlaylist.observe(viewLifecycleOwner) {
            playlist = it
        }

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the player size changes.
        viewModel.playerSizeType.observe(viewLifecycleOwner) {
            if (it == PlayerSizeType.FULL)
                requireView().findViewById<ImageView>(R.id.more_actions_button).visibility = View.INVISIBLE
            else
                requireView().findViewById<ImageView>(R.id.more_actions_button).visibility = View.VISIBLE
        }
        requireView().findViewById<ConstraintLayout>(R.id.frameLayout).apply {
            // A laid-out view with no pending layout request can be themed at once; otherwise
            // theming waits for the first layout change.
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                // A true flag selects family_ttla_color, false selects ttla_background_color.
                viewModel.familyThemeLD().observe(viewLifecycleOwner) {
                    requireView().findViewById<ConstraintLayout>(R.id.frameLayout).background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            if (it) R.color.family_ttla_color else R.color.ttla_background_color
                        )
                }
            } else {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the theme observer is registered
                        // once rather than on every later relayout.
                        v!!.removeOnLayoutChangeListener(this)
                        viewModel.familyThemeLD().observe(viewLifecycleOwner) {
                            requireView().findViewById<ConstraintLayout>(R.id.frameLayout).background =
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    if (it) R.color.family_ttla_color else R.color.ttla_background_color
                                )
                        }
                    }
                })
            }
        }
    }

    private fun setTTLA(metadata: SimpleTtla) {
        // The channel's last-played record is updated from each metadata emission before the
        // labels are drawn.
        viewModel.updateChannelLastPlayed(metadata.artist, metadata.songTitle)
        requireView().findViewById<TextView>(R.id.artist_name).text = viewModel.buildTTLAConcatString(metadata.artist, metadata.extra)
        requireView().findViewById<TextView>(R.id.song_album).text = viewModel.buildTTLAConcatString(metadata.songTitle, metadata.album)
        requireView().findViewById<TextView>(R.id.channel_name).text = metadata.channelName
        // Selected state lets labels whose layout uses marquee ellipsizing scroll long text.
        requireView().findViewById<TextView>(R.id.artist_name).isSelected = true
        requireView().findViewById<TextView>(R.id.song_album).isSelected = true
        requireView().findViewById<TextView>(R.id.channel_name).isSelected = true
        // A blank channel name hides the row entirely with GONE.
        requireView().findViewById<TextView>(R.id.channel_name).visibility = if (metadata.channelName.isNotBlank()) View.VISIBLE else View.GONE
        // The listener is replaced on every metadata update, and mediaItem and playlist are read
        // at click time, not when it is set.
        requireView().findViewById<ImageView>(R.id.more_actions_button).setOnClickListener {
            // Items inside a playlist or album open the sheet on the whole playlist, and
            // standalone items on their own content. With null content neither branch runs.
            if (mediaItem.content?.isPartOfPlaylist == true || mediaItem.content?.isPartOfAlbum == true) {
                nowPlayingActionsFragment.setContent(playlist, null, this, "Play Now")
            } else if (mediaItem.content != null) {
                nowPlayingActionsFragment.setContent(mediaItem.content!!, null, this, "Play Now")
            }
            showContentActionsFragment()
        }
    }

    private fun showContentActionsFragment() {
        // The isAdded check stops repeated taps from showing the same instance twice.
        if (!nowPlayingActionsFragment.isAdded) {
            nowPlayingActionsFragment.show(parentFragmentManager, "actions_fragment")
        }
    }

    fun close() {}

    /**
     * Content-based callbacks delegate to the id-based overload below.
     */
    override fun editPlaylist(content: CatalogContent) = editPlaylist(content.contentId)

    override fun onItemClickedFromActionsInterface(content: CatalogContent?, index: Int?) = action(content)

    override fun onInfo(content: CatalogContent?) {}

    /**
     * Navigation to the editor is requested straight after asking for the playlist, without
     * waiting for it to load.
     */
    fun editPlaylist(contentId: String) {
        viewModel.getCustomPlaylist(contentId)
        navigatePlaylist()
    }

    override fun customize(playlist: CatalogContent) {
        // Observed with the fragment as owner, and navigates on every emission of the returned
        // LiveData.
        viewModel.customize(playlist).observe(this) {
            navigatePlaylist()
        }
    }

    override fun onFavoriteChanged(content: CatalogContent) {}

    override fun internetConnectionChange(hasInternetAccess: Boolean) {}

    /**
     * Null content is ignored. "track" and "channel" refresh the current media, while any other
     * type, for example "album", is looked up with getArtist by contentId and opens artist detail
     * with the result under the "artist" key.
     */
    fun action(content: CatalogContent?) {
        if (content != null) {
            when(content.contentType) {
                "track", "channel" -> {
                    viewModel.refreshMedia()
                }
                else -> {
                    viewModel.getArtist(content.contentId).observe(this) {
                        val bundle = bundleOf(
                            "artist" to it
                        )
                        findNavController().navigate(R.id.action_play_now_fragment_to_artist_detail_fragment, bundle)
                    }

                }
            }
        }
    }

    override fun onDelete() {}

    private fun navigatePlaylist() {
        // If mainActivityInterface is null, the safe call does nothing.
        mainActivityInterface?.showCreatePlaylistFragment()
    }
}
