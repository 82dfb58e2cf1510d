/*
 * Full-screen player control overlay that mirrors a TtlaViewModel. It switches between live and
 * on-demand layouts, shows elapsed and total time and a subtitle line, and shows or hides the
 * closed-caption and skip buttons. Caption, skip and play/pause taps are sent back to the view
 * model. Nothing updates or reacts until setViewModel is called, which moves the four observers
 * from any earlier view model to the new one. The observers use observeForever, so the attach and
 * detach overrides decide how long they stay registered, and show() restarts an auto-hide timer on
 * every call.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.music.choice.app.R
import com.music.choice.app.databinding.MediaPlayerControlsFullBinding
import com.music.choice.app.model.CCButtonState
import com.music.choice.app.model.TtlaDisplayData
import com.music.choice.app.repository.MediaPlayerRepositoryImpl
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType

class PlayerFullScreenOverlayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {

    /**
     * Null until setViewModel; every listener and observer reaches it through a safe call, so taps
     * before then do nothing.
     */
    private var viewModel: TtlaViewModel? = null
    private val duration = findViewById<TextView>(R.id.duration)
    private val progress = findViewById<TextView>(R.id.progress)
    private val liveLayout = findViewById<View>(R.id.live_layout)
    private val playerProgress = findViewById<PlayerProgress>(R.id.player_progress)
    private val mediaClosedCaption = findViewById<View>(R.id.media_closed_caption)
    private val exoPause = findViewById<View>(R.id.exo_pause)
    private val exoPlay = findViewById<View>(R.id.exo_play)
    private val skipNext = findViewById<View>(R.id.skipNext)
    private val skipPrev = findViewById<View>(R.id.skipPrev)
    // zero-size params used to collapse the skip buttons
    private var hideParams = ConstraintLayout.LayoutParams(0, 0)
    /**
     * Captured at construction so updateVisibleButtons can restore each skip button's own layout
     * after collapsing it with hideParams.
     */
    private var showNextParams = skipNext.layoutParams as ConstraintLayout.LayoutParams
    private var showPrevParams = skipPrev.layoutParams as ConstraintLayout.LayoutParams
    private val ttla = findViewById<TextView>(R.id.ttla)
    /**
     * Starts empty, so the first mediaTime update always writes the duration text.
     */
    private var currentDuration: String = ""
    /**
     * Milliseconds that show() waits before calling hide().
     */
    private val fullScreenHideTimeout = 5000L
    /**
     * Last value from the ccButtonState observer, kept for updateCCButtonState; while it is null
     * that method keeps the button hidden.
     */
    private var ccButtonState: CCButtonState? = null
    /**
     * Bound to the looper of the thread that first uses it, which is in show(); the non-null
     * assertion throws if that thread has no looper.
     */
    private val hideHandler: Handler by lazy { Handler(Looper.myLooper()!!) }
    private var binding: MediaPlayerControlsFullBinding = MediaPlayerControlsFullBinding.inflate(LayoutInflater.from(context))

    /**
     * Null content leaves the layout as it is. Channel types are live: the bar goes non-seekable,
     * the live layout shows, and the time texts are hidden but keep their space.
     */
    private val currentMediaObserver = Observer<CatalogContent?> {
        it?.let {
            when (it.type) {
                PlayableType.AUDIO_CHANNEL, PlayableType.VIDEO_CHANNEL -> {
                    playerProgress.showProgressBarAndScrubber(false)
                    liveLayout.visibility = View.VISIBLE
                    progress.visibility = View.INVISIBLE
                    duration.visibility = View.INVISIBLE
                }
                else -> {
                    //audio and video on demand
                    playerProgress.showProgressBarAndScrubber(true)
                    // Comparing with false means a missing view model, where the result is null,
                    // still leaves the thumb visible.
                    if (viewModel?.isFeatureAvailable(QueueFeature.TrackList) == false) {
                        playerProgress.showScrubberThumb(false)
                    }
                    liveLayout.visibility = View.INVISIBLE
                    progress.visibility = View.VISIBLE
                    duration.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Progress text is rewritten on every update, but the duration only when it differs from
     * currentDuration, e.g. "3:45" twice sets it once.
     */
    private val mediaTimeObserver = Observer<MediaPlayerRepositoryImpl.MediaTime> {
        progress.text = it.progress
        if (currentDuration != it.duration) {
            currentDuration = it.duration
            duration.text = it.duration
        }
    }

    /**
     * Null or empty subtitles clear the text. Otherwise the view is selected, which a TextView
     * needs before a marquee can scroll.
     */
    private val ttlaDisplayObserver = Observer<TtlaDisplayData> {
        if (it.subtitle.isNullOrEmpty()) {
            ttla.text = null
        } else {
            ttla.text = it.subtitle
            ttla.isSelected = true
        }
    }

    private val ccButtonStateObserver = Observer<CCButtonState> {
        setCCButtonVisibility(it)
    }

    /**
     * Observers come off the previous view model first so it stops driving this view, then
     * playerProgress is handed to the new one.
     */
    fun setViewModel(viewModel: TtlaViewModel) {
        this.viewModel?.currentMediaLiveData?.removeObserver(currentMediaObserver)
        this.viewModel?.mediaTime?.removeObserver(mediaTimeObserver)
        this.viewModel?.ttlaDisplayLiveData?.removeObserver(ttlaDisplayObserver)
        this.viewModel?.ccButtonState?.removeObserver(ccButtonStateObserver)

        this.viewModel = viewModel
        viewModel.setPlayerControls(playerProgress)
        viewModel.currentMediaLiveData.observeForever(currentMediaObserver)
        viewModel.mediaTime.observeForever(mediaTimeObserver)
        viewModel.ttlaDisplayLiveData.observeForever(ttlaDisplayObserver)
        viewModel.ccButtonState.observeForever(ccButtonStateObserver)
    }

    /**
     * Restores observers removed on an earlier detach; LiveData ignores observeForever for an
     * observer it already holds, so the first attach after setViewModel adds no duplicates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.let {
            it.currentMediaLiveData.observeForever(currentMediaObserver)
            it.mediaTime.observeForever(mediaTimeObserver)
            it.ttlaDisplayLiveData.observeForever(ttlaDisplayObserver)
            it.ccButtonState.observeForever(ccButtonStateObserver)
        }
    }

    /**
     * Removing the observers before super stops a detached view from being updated and kept alive
     * by the view model.
     */
    override fun onDetachedFromWindow() {
        viewModel?.let {
            it.currentMediaLiveData.removeObserver(currentMediaObserver)
            it.mediaTime.removeObserver(mediaTimeObserver)
            it.ttlaDisplayLiveData.removeObserver(ttlaDisplayObserver)
            it.ccButtonState.removeObserver(ccButtonStateObserver)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Clearing pending callbacks restarts the countdown: calls at 0 s and 3 s hide the controls at
     * 8 s, not 5 s.
     */
    override fun show() {
        hideHandler.removeCallbacksAndMessages(null)
        hideHandler.postDelayed({
            hide()
        },
                fullScreenHideTimeout
        )
        super.show()
    }

    /**
     * Every control only forwards to the view model; play and pause do not touch the player here.
     */
    init {
        mediaClosedCaption.setOnClickListener {
            viewModel?.toggleCaptions()
        }
        skipNext.setOnClickListener {
            viewModel?.skipForward()
        }
        skipPrev.setOnClickListener {
            viewModel?.skipBack()
        }
        exoPause.setOnClickListener {
            viewModel?.pause()
        }
        exoPlay.setOnClickListener {
            viewModel?.play()
        }
    }

    /**
     * OFF hides the button without keeping its space, ON shows it, and SELECTED shows it in the
     * selected state.
     */
    private fun setCCButtonVisibility(ccButtonState: CCButtonState) {
        this.ccButtonState = ccButtonState
        mediaClosedCaption.visibility = if (ccButtonState == CCButtonState.OFF) View.GONE else View.VISIBLE
        mediaClosedCaption.isSelected = CCButtonState.SELECTED == ccButtonState
    }

    /**
     * Channels always collapse both skip buttons; on-demand items collapse them only when the view
     * model reports TrickPlay as unavailable. Swapping layout params collapses them to zero size
     * instead of changing their visibility.
     */
    fun updateVisibleButtons(mediaItem: CatalogContent) {
        val invisible: Boolean = when (mediaItem.type) {
            PlayableType.AUDIO_CHANNEL, PlayableType.VIDEO_CHANNEL -> true
            else -> viewModel?.isFeatureAvailable(QueueFeature.TrickPlay) == false
        }

        skipNext.layoutParams = if (invisible) hideParams else showNextParams
        skipPrev.layoutParams = if (invisible) hideParams else showPrevParams
    }

    /**
     * Visible only with a non-null URL and a last state of ON or SELECTED. This overrides what
     * setCCButtonVisibility set until the next state arrives.
     */
    fun updateCCButtonState(sidecarURL: String?) {
        mediaClosedCaption.visibility = if(sidecarURL != null && (ccButtonState == CCButtonState.ON || ccButtonState == CCButtonState.SELECTED)) View.VISIBLE  else View.GONE
    }

    /**
     * Only SkipForward and SkipBackward map to views, so other features are ignored. Disabled
     * buttons are dimmed to 30% alpha.
     */
    fun updateControlEnabledState(feature: QueueFeature, enabled: Boolean) {
        val featureView = mapOf(
            QueueFeature.SkipForward to skipNext,
            QueueFeature.SkipBackward to skipPrev,
        )[feature]
        featureView?.let {
            it.isEnabled = enabled
            it.alpha = if(enabled) 1f else 0.3f
        }
    }

}
