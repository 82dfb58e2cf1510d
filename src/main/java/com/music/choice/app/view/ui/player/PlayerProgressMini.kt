/*
 * Non-seekable variant for the mini player: the thumb is always hidden and seeking always off. The
 * flag only picks the colours: false paints the unplayed and buffered parts in the played colour,
 * and true paints both in the unplayed colour.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerControlView
import com.music.choice.app.R

class PlayerProgressMini @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {
    private var exoProgress = findViewById<MCPlayerProgressBar>(R.id.exo_progress)

    fun showProgressBarAndScrubber(showProgressBar: Boolean) {
        with(exoProgress) {
            hideScrubber(false)
            setSeekingEnabled(false)
            setUnplayedColor(resources.getColor(if (showProgressBar) R.color.progress_bar_unplayed else R.color.progress_bar_played, null))
            setBufferedColor(resources.getColor(if (!showProgressBar) R.color.progress_bar_played else R.color.progress_bar_unplayed, null))
        }
    }
}
