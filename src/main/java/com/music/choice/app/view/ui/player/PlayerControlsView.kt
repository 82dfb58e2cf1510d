/*
 * A custom ExoPlayer control view that forwards button taps to a VideoPlayerViewModel. It decides
 * which buttons, the progress bar and the fullscreen overlay views are visible from the current
 * media item, player size, editable flag and caption state. updateStream, updateEditable and,
 * outside ads, setPlayerSizeType recompute the control visibility through
 * updateControlsVisibility. show and hide also refresh the fullscreen overlay views, and disable
 * blocks show until enable is called again.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.music.choice.app.R
import com.music.choice.app.model.CCButtonState
import com.music.choice.app.model.MediaItem
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.view.base.PlayerViewModelHelper

class PlayerControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PlayerControlView(context, attrs, defStyleAttr) {

    /**
     * Null until setViewModel is called; every click listener uses a null-safe call, so taps
     * before then do nothing.
     */
    private var viewModel: VideoPlayerViewModel? = null
    private var mediaItem: MediaItem? = null
    private var editable = false

    /**
     * Resolved once at construction, after the PlayerControlView constructor has built its view
     * hierarchy.
     */
    private val bottomControls = findViewById<View>(R.id.media_controls_buttons)
    private val progressBar = findViewById<DefaultTimeBar>(R.id.exo_progress)

    /**
     * Starts as EXPANDED, so a first setPlayerSizeType(EXPANDED, ...) returns early without
     * refreshing anything.
     */
    private var playerSizeType = PlayerSizeType.EXPANDED

    private var ccButtonState: CCButtonState? = null

    /**
     * Read by show; disable clears it and enable sets it again.
     */
    private var controlsEnabled = true

    /**
     * Optional views supplied by the host, like the two below; any left null are skipped by the
     * visibility updates.
     */
    var controlsGradient: View? = null

    var fullscreenTtlaView: View? = null

    var fullscreenTtlaGradient: View? = null


    /**
     * These have no initializer, so the values set in init below are not overwritten.
     */
    lateinit var showNextParams: ConstraintLayout.LayoutParams
    lateinit var showPrevParams: ConstraintLayout.LayoutParams
    lateinit var hideParams: ConstraintLayout.LayoutParams

    init {
        findViewById<ImageButton>(R.id.media_fullscreen).setOnClickListener {
            viewModel?.toggleFullscreen()
        }

        findViewById<ImageButton>(R.id.media_closed_caption).setOnClickListener {
            viewModel?.toggleCaptions()
        }

        findViewById<ImageButton>(R.id.media_shuffle).setOnClickListener {
            viewModel?.toggleShuffle()
            // Flips the selected state locally right away; updateControlsVisibility later
            // overwrites it with viewModel.isShuffled().
            findViewById<ImageButton>(R.id.media_shuffle).isSelected = !findViewById<ImageButton>(R.id.media_shuffle).isSelected
        }

        findViewById<MediaPlayerButton>(R.id.exo_pause).setOnClickListener {
            viewModel?.pause()
        }

        findViewById<MediaPlayerButton>(R.id.exo_play).setOnClickListener {
            viewModel?.play()
        }

        findViewById<MediaPlayerButton>(R.id.exo_next).setOnClickListener {
            viewModel?.skipForward()
        }

        findViewById<MediaPlayerButton>(R.id.exo_prev).setOnClickListener {
            viewModel?.skipBack()
        }

        // The original layout params are captured here, before any swap, so the skip buttons can
        // be restored after being given hideParams.
        showNextParams = findViewById<MediaPlayerButton>(R.id.exo_next).layoutParams as ConstraintLayout.LayoutParams
        showPrevParams = findViewById<MediaPlayerButton>(R.id.exo_prev).layoutParams as ConstraintLayout.LayoutParams
        hideParams = ConstraintLayout.LayoutParams(0, 0)
    }

    fun setViewModel(viewModel: VideoPlayerViewModel) {
        this.viewModel = viewModel
    }

    fun updateStream(mediaItem: MediaItem) {
        this.mediaItem = mediaItem
        updateControlsVisibility()
    }

    fun updateEditable(editable: Boolean) {
        this.editable = editable
        updateControlsVisibility()
    }

    fun setPlayerSizeType(playerSizeType: PlayerSizeType, mediaMode: PlayerViewModelHelper.MediaMode?) {
        // Returns early when the size is unchanged, so repeated calls refresh neither the
        // fullscreen button nor the controls.
        if (this.playerSizeType == playerSizeType)
            return

        this.playerSizeType = playerSizeType
        when (playerSizeType) {
            PlayerSizeType.FULL -> {
                findViewById<ImageButton>(R.id.media_fullscreen).isSelected = true
                updateFullscreenTtlaVisibility()
            }
            else -> {
                findViewById<ImageButton>(R.id.media_fullscreen).isSelected = false
                updateFullscreenTtlaVisibility()
            }
        }

        // Controls are left untouched during ads
        if (mediaMode != PlayerViewModelHelper.MediaMode.ADS)
            updateControlsVisibility()
    }

    fun setCCButtonVisibility(ccButtonState: CCButtonState) {
        this.ccButtonState = ccButtonState

        // OFF hides the button, while ON and SELECTED show it, and only SELECTED marks it
        // selected. updateControlsVisibility can still hide it later based on media type and size.
        findViewById<ImageButton>(R.id.media_closed_caption).visibility = if (ccButtonState == CCButtonState.OFF) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<ImageButton>(R.id.media_closed_caption).isSelected = (CCButtonState.SELECTED == ccButtonState)
    }

    /**
     * Only lifts the block on show; it does not show the controls itself.
     */
    fun enable() {
        controlsEnabled = true
    }

    fun disable() {
        controlsEnabled = false
        hide()
    }

    override fun hide() {
        super.hide()
        // The whole view is made INVISIBLE after the superclass hides it.
        // updateFullscreenTtlaVisibility reads this visibility, so it must run afterwards.
        visibility = View.INVISIBLE
        controlsGradient?.visibility = View.INVISIBLE
        updateFullscreenTtlaVisibility()
    }

    override fun show() {
        // While disabled, show is ignored entirely and the view stays as hide left it.
        if (controlsEnabled) {
            super.show()
            controlsGradient?.visibility = View.VISIBLE
            requestLayout()
            updateFullscreenTtlaVisibility()
        }
    }

    private fun updateFullscreenTtlaVisibility() {
        // In FULL size the overlay follows this view's own visibility and the media type. For
        // example, hidden controls with an "Audio" item make both the overlay and its gradient
        // VISIBLE. Hidden controls with a "Video" item make both GONE. In every other size both
        // are GONE.
        when (playerSizeType) {
            PlayerSizeType.FULL -> {
                fullscreenTtlaView?.let { view ->
                    view.visibility =
                        if (visibility == View.VISIBLE) {
                            if (mediaItem?.type == "Audio") { View.VISIBLE } else { View.VISIBLE }
                        } else {
                            if (mediaItem?.type == "Audio") { View.VISIBLE } else { View.GONE }
                        }
                }

                fullscreenTtlaGradient?.let { view ->
                    view.visibility = if (visibility == View.INVISIBLE && mediaItem?.type == "Audio")
                        View.VISIBLE
                    else
                        View.GONE
                }
            }

            else -> {
                fullscreenTtlaView?.visibility = View.GONE
                fullscreenTtlaGradient?.visibility = View.GONE
            }
        }
    }

    private fun updateControlsVisibility() {
        // Bottom controls show only in EXPANDED or FULL. They are INVISIBLE rather than GONE
        // otherwise, so they keep their layout space.
        bottomControls.visibility = if (shouldShowBottomControls()) View.VISIBLE else View.INVISIBLE

        progressBar.visibility = updateProgressVisibility()

        val ccType = mediaItem?.type
        // The caption button appears only when type and size allow captions and ccButtonState is
        // ON or SELECTED. A null state, before setCCButtonVisibility is called, hides it.
        if (shouldShowClosedCaptionControls(ccType) && (ccButtonState == CCButtonState.ON || ccButtonState == CCButtonState.SELECTED)) {
            findViewById<ImageButton>(R.id.media_closed_caption).visibility = if (shouldShowClosedCaptionControls(mediaItem?.type)) View.VISIBLE else View.GONE
        } else {
            findViewById<ImageButton>(R.id.media_closed_caption).visibility = View.GONE
        }

        // Shuffle is hidden for Audio and Video items. For other types it shows when playlistId is
        // "0" or the view is editable. For example, a "Song" item with another playlistId and
        // editable false gets GONE.
        findViewById<ImageButton>(R.id.media_shuffle).visibility = if (mediaItem?.type == "Audio" || mediaItem?.type == "Video") {
            View.GONE
        } else {
            if (mediaItem?.playlistId == "0" || editable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Hide skip buttons for Audio and Video items
        findViewById<MediaPlayerButton>(R.id.exo_prev).layoutParams = if (mediaItem?.type == "Audio" || mediaItem?.type == "Video") hideParams else showPrevParams
        findViewById<MediaPlayerButton>(R.id.exo_next).layoutParams = if (mediaItem?.type == "Audio" || mediaItem?.type == "Video") hideParams else showNextParams

        // Set shuffle as active state
        val shuffled = viewModel?.isShuffled() ?: false
        findViewById<ImageButton>(R.id.media_shuffle).isSelected = shuffled
    }

    private fun updateProgressVisibility(): Int {
        return if (shouldShowProgressVisibility())
            View.VISIBLE
        else
            View.INVISIBLE
    }

    private fun shouldShowProgressVisibility(): Boolean {
        // A VOD item shows progress only while the bottom controls show, while a Song item shows
        // it in every size. Any other type, or a null item, gets INVISIBLE.
        if (shouldShowBottomControls() && mediaItem?.type == "VOD") {
            return true
        }

        if (mediaItem?.type == "Song") {
            return true
        }

        return false
    }

    private fun shouldShowBottomControls(): Boolean {
        return playerSizeType == PlayerSizeType.EXPANDED || playerSizeType == PlayerSizeType.FULL
    }

    private fun shouldShowClosedCaptionControls(mediaType: String?): Boolean {
        // "Video" counts as live media here. Captions also need EXPANDED or FULL size and the
        // item's content to pass the sidecarUrl check.
        val isLiveMedia = mediaType == "Video"
        return (isLiveMedia || mediaType == "VOD" || mediaType == "MusicVideo") && (playerSizeType == PlayerSizeType.EXPANDED || playerSizeType == PlayerSizeType.FULL) && mediaItem?.content?.sidecarUrl != ""
    }

}
