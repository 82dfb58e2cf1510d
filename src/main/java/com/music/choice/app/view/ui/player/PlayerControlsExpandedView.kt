/*
 * Expanded player control bar that binds its play, pause, skip, caption, fullscreen and queue
 * buttons to a TtlaViewModel and fits them to the current content. Listeners are wired in init but
 * call through the nullable viewModel, so taps do nothing until setViewModel runs. Caption
 * visibility follows the view model's ccButtonState, observed forever while attached and released
 * on detach. Skip buttons are hidden by swapping in zero-size layout params rather than by
 * changing visibility.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.music.choice.app.R
import com.music.choice.app.model.CCButtonState
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType

class PlayerControlsExpandedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {

    private val exoPause: View
    private val exoPlay: View
    private val skipNext: View
    private val skipPrev: View
    private val mediaClosedCaption: View
    private val mediaFullscreen: View

    private val queue: View

    /**
     * Last state from the observer; updateCCButtonState reads it, and a null here (no update yet)
     * hides captions there.
     */
    private var ccButtonState: CCButtonState? = null

    private var viewModel: TtlaViewModel? = null

    private val ccObserver = Observer<CCButtonState?> { state ->
        setCCButtonVisibility(state!!)
    }

    /**
     * A zero-by-zero size collapses a skip button in its row; the show params are the original
     * params captured in init for restoring.
     */
    private var hideParams: LinearLayout.LayoutParams
    private var showNextParams: LinearLayout.LayoutParams
    private var showPrevParams: LinearLayout.LayoutParams

    init {
        exoPause = findViewById(R.id.exo_pause)
        exoPlay = findViewById(R.id.exo_play)
        skipNext = findViewById(R.id.skipNext)
        skipPrev = findViewById(R.id.skipPrev)
        mediaClosedCaption = findViewById(R.id.media_closed_caption)
        mediaFullscreen = findViewById(R.id.media_fullscreen)
        queue = findViewById(R.id.queue)

        exoPause.setOnClickListener { viewModel?.pause() }
        exoPlay.setOnClickListener { viewModel?.play() }
        skipNext.setOnClickListener { viewModel?.skipForward() }
        skipPrev.setOnClickListener { viewModel?.skipBack() }

        hideParams = LinearLayout.LayoutParams(0, 0)
        showNextParams = skipNext.layoutParams as LinearLayout.LayoutParams
        showPrevParams = skipPrev.layoutParams as LinearLayout.LayoutParams
        mediaClosedCaption.setOnClickListener { viewModel?.toggleCaptions() }
        mediaFullscreen.setOnClickListener { viewModel?.toggleFullscreen() }
        queue.setOnClickListener {
            // Posts the inverse of the current selection and then flips it, so the posted value
            // equals the new state: unselected posts true and becomes selected.
            viewModel?.queueToggleLD?.postValue(!queue.isSelected)
            queue.isSelected = !queue.isSelected
        }
    }

    fun setViewModel(viewModel: TtlaViewModel) {
        this.viewModel = viewModel
        setupCCObserver()
    }

    fun setPlayerSize(type: PlayerSizeType) {
        if (type == PlayerSizeType.EXPANDED) {
            queue.isSelected = false
        }
    }

    private fun setupCCObserver() {
        viewModel?.ccButtonState?.observeForever(ccObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupCCObserver()
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the view model would keep
     * updating and holding this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.ccButtonState?.removeObserver(ccObserver)
    }

    private fun setCCButtonVisibility(ccButtonState: CCButtonState) {
        this.ccButtonState = ccButtonState
        mediaClosedCaption.visibility = if (ccButtonState == CCButtonState.OFF) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mediaClosedCaption.isSelected = CCButtonState.SELECTED == ccButtonState
    }

    fun refreshViews() {
        skipPrev.invalidate()
        skipNext.invalidate()
        exoPause.invalidate()
        exoPlay.invalidate()
    }

    /**
     * Audio and video channels count as linear; other content counts as linear only when the view
     * model reports TrickPlay unavailable, and with no view model it does not. Linear content
     * hides both skips and the queue; otherwise the queue hides only when TrackList is reported
     * unavailable.
     */
    fun updateControlVisibility(content: CatalogContent) {
        val isLinearChannel = when (content.type) {
            PlayableType.AUDIO_CHANNEL, PlayableType.VIDEO_CHANNEL -> true
            else -> viewModel?.isFeatureAvailable(QueueFeature.TrickPlay)?.not() ?: false
        }

        skipNext.layoutParams = if (isLinearChannel) hideParams else showNextParams
        skipPrev.layoutParams = if (isLinearChannel) hideParams else showPrevParams
        queue.visibility = if (isLinearChannel) View.GONE else {
            if (viewModel?.isFeatureAvailable(QueueFeature.TrackList) == false) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shows captions only with a non-null sidecar URL and a last state of ON or SELECTED.
     */
    fun updateCCButtonState(sidecarURL: String?) {
        mediaClosedCaption.visibility =
            if (sidecarURL != null && (ccButtonState == CCButtonState.ON || ccButtonState == CCButtonState.SELECTED)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Only SkipBackward and SkipForward map to views; any other feature finds null and changes
     * nothing. Disabled controls dim to 30% alpha.
     */
    fun updateControlEnabledState(feature: QueueFeature, enabled: Boolean) {
        val featureToViewMap = mapOf(
            QueueFeature.SkipBackward to skipPrev,
            QueueFeature.SkipForward to skipNext
        )
        with(featureToViewMap[feature]) {
            this?.isEnabled = enabled
            this?.alpha = if (enabled) 1.0f else 0.3f
        }
    }
}
