/*
 * Seekable progress bar for the full-screen overlay. Passing false paints the unplayed and
 * buffered parts in the played colour, hides the thumb and turns off seeking. Passing true
 * restores the unplayed colour and seeking. showScrubberThumb can then be called on its own to
 * drop just the thumb and seeking and keep the colours.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerControlView
import com.music.choice.app.R

class PlayerProgress @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {
    private var exoProgress = findViewById<MCPlayerProgressBar>(R.id.exo_progress)

    fun showProgressBarAndScrubber(showProgressBar: Boolean) {
        with(exoProgress) {
            setUnplayedColor(resources.getColor(if (showProgressBar) R.color.progress_bar_unplayed else R.color.progress_bar_played, null))
            // With true both calls use the unplayed colour, and with false both use the played
            // colour.
            setBufferedColor(resources.getColor(if (!showProgressBar) R.color.progress_bar_played else R.color.progress_bar_unplayed, null))
        }
        showScrubberThumb(showProgressBar)
    }

    fun showScrubberThumb(showThumb: Boolean) {
        if (showThumb) {
            exoProgress.showScrubber()
            exoProgress.setSeekingEnabled(true)
        } else {
            exoProgress.hideScrubber(false)
            exoProgress.setSeekingEnabled(false)
        }
    }
}
