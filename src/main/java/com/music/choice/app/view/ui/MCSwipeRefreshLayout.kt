/*
 * A pull-to-refresh layout that stops intercepting a gesture once it has moved sideways past the
 * touch slop, so horizontally scrolling children keep the touch instead of the refresh pull.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class MCSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var prevX = 0.0f
    private var declined = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start point and latch are reset per gesture; xDiff is always measured from
                // this down point, not from the previous move.
                prevX = event.x
                declined = false
                super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.x
                val xDiff = abs(eventX - prevX)

                // With a slop of 16: down at x=100, then a move to x=120 gives 20 > 16, so
                // declined latches and every later move returns false until the next down.
                if (declined || xDiff > touchSlop) {
                    declined = true
                    false
                } else super.onInterceptTouchEvent(event)
            }
            else -> super.onInterceptTouchEvent(event)
        }
    }

}
