/*
 * A NestedScrollView whose fling can be switched off. While flingEnabled is false, fling requests
 * are dropped, and ordinary drag scrolling is left unchanged.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MotionNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    var flingEnabled: Boolean = true

    override fun fling(velocityY: Int) {
        if (this.flingEnabled) {
            super.fling(velocityY)
        }
    }
}
