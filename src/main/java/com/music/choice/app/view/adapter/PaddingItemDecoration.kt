package com.music.choice.app.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the items of a horizontal row: half the gap on each side of every item.
 */
class PaddingItemDecoration(private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val halfGap = (spacingDp * view.resources.displayMetrics.density / 2).toInt()
        outRect.left = halfGap
        outRect.right = halfGap
    }
}
