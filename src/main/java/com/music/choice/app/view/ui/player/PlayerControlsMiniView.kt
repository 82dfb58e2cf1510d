/*
 * A compact player control bar that sends play, pause and skip-next taps to a TtlaViewModel and
 * decides which of those buttons, plus a live indicator, are visible. Call setViewModel first:
 * until then taps do nothing and the bar keeps its layout background. updateVisibleButtons sets
 * the layout for the current media item, and showPlayOrPauseButton later narrows play and pause
 * down to the one that fits the stream state.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import com.google.android.exoplayer2.ui.PlayerControlView
import com.music.choice.app.R
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType

class PlayerControlsMiniView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {

    /**
     * These are looked up while the view is built, so the inflated layout must contain every one
     * of these ids.
     */
    private val exoPause: View = findViewById(R.id.exo_pause)
    private val exoPlay: View = findViewById(R.id.exo_play)
    private val skipNext: View = findViewById(R.id.skipNext)
    private val miniButtonsLayout: View = findViewById(R.id.mini_buttons_layout)
    private val liveLayout: View = findViewById(R.id.live_layout)

    /**
     * Null until setViewModel runs; the listeners and feature checks below use safe calls, so
     * before then they do nothing or give null.
     */
    private var mViewModel: TtlaViewModel? = null

    init {
        exoPause.setOnClickListener {
            mViewModel?.pause()
        }
        exoPlay.setOnClickListener {
            mViewModel?.play()
        }
        skipNext.setOnClickListener {
            mViewModel?.skipForward()
        }
    }

    /**
     * The theme observer uses observeForever, so it has no lifecycle owner and keeps updating the
     * background until it is removed elsewhere.
     */
    fun setViewModel(viewModel: TtlaViewModel) {
        mViewModel = viewModel
        mViewModel?.themeDataLD?.observeForever { mobileThemeData ->
            when(mobileThemeData){
                null-> miniButtonsLayout.setBackgroundColor(resources.getColor(R.color.black, null))
                else->{
                    // A null or empty color string falls back to black; any other value goes to
                    // Color.parseColor, which throws on text it cannot parse.
                    miniButtonsLayout.setBackgroundColor(if (mobileThemeData.miniPlayerBackgroundColor.isNullOrEmpty()) resources.getColor(R.color.black, null) else Color.parseColor(mobileThemeData.miniPlayerBackgroundColor))
                }
            }

        }
    }

    fun updateVisibleButtons(mediaItem: CatalogContent) {
        // True for live audio or video channels, or when the view model reports TrickPlay
        // unavailable; with no view model the null result is not false, so only the item type
        // counts.
        val hideMediumControls =
            mediaItem.type == PlayableType.AUDIO_CHANNEL || mediaItem.type == PlayableType.VIDEO_CHANNEL
                    || mViewModel?.isFeatureAvailable(QueueFeature.TrickPlay) == false

        skipNext.visibility =
            if (hideMediumControls) View.INVISIBLE else View.VISIBLE
        exoPause.visibility = if (hideMediumControls) View.VISIBLE else View.INVISIBLE
        exoPlay.visibility = if (hideMediumControls) View.VISIBLE else View.INVISIBLE
        // The live indicator is hidden only for seekable items whose TrackList feature is
        // available, or when there is no view model. For example, an on-demand track with both
        // features shows skip and hides the live indicator, while a channel hides skip and shows
        // the live indicator.
        liveLayout.visibility =
            if (!hideMediumControls && mViewModel?.isFeatureAvailable(QueueFeature.TrackList) != false) View.INVISIBLE else View.VISIBLE
    }

    fun showPlayOrPauseButton(state: StreamState?) {
        // STARTED shows only pause, and STOPPED, ENDED or STALLED show only play; null or any
        // other state hides both.
        when (state) {
            StreamState.STARTED -> {
                exoPause.visibility = View.VISIBLE
                exoPlay.visibility = View.INVISIBLE
            }
            StreamState.STOPPED, StreamState.ENDED, StreamState.STALLED -> {
                exoPause.visibility = View.INVISIBLE
                exoPlay.visibility = View.VISIBLE
            }
            else -> {
                exoPause.visibility = View.INVISIBLE
                exoPlay.visibility = View.INVISIBLE
            }
        }
    }
}
