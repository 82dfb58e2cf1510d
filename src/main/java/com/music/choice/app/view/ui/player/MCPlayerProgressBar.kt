/*
 * Time bar whose seeking can be switched off: while canSeek is false, every touch is reported as
 * unhandled without reaching DefaultTimeBar, so the user cannot scrub; seeking starts enabled.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.exoplayer2.ui.DefaultTimeBar

class MCPlayerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr) {

    private var canSeek = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (canSeek) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setSeekingEnabled(canSeek: Boolean) {
        this.canSeek = canSeek
    }
}
