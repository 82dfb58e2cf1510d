/*
 * Linear layout manager that rescales each visible child on every horizontal scroll according to
 * how far its center lies from the list's center. The centered item stays full size, and items at
 * or beyond the shrink distance shrink by 6 percent.
 */
package com.music.choice.app.view.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager(
    context: Context, orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(
    context, orientation, reverseLayout
) {
    private val mShrinkAmount = 0.06f
    private val mShrinkDistance = 0.9f

    override fun scrollHorizontallyBy(
        dx: Int, recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val mid = width / 2f
            val d0:Float = 0.0f
            // The full shrink is reached at 90 percent of half the width.
            val d1: Float = mShrinkDistance * mid
            val s0 = 1.0f
            val s1: Float = 1.0f - mShrinkAmount
            // The loop runs one past the last child; getChildAt returns null for that index, and
            // continue skips it.
            for (i in 0..childCount) {
                val child: View = getChildAt(i) ?: continue
                val childMid: Float = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                // Shrink children linearly with their distance from the center
                val scale: Float = (s1 - s0) * (min(d1, abs(mid - childMid)) - d0) / (d1 - d0) + s0
                // With a width of 1000, mid is 500 and d1 is 450. A child centered at 500 keeps
                // scale 1.0, one at 275 gets 0.97, and one 450 or more away gets 0.94.
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        } else {
            // In vertical orientation no horizontal movement is consumed.
            return 0
        }
    }
}
