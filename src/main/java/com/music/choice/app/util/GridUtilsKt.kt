/*
 * Provides View helpers for dimension lookup and grid columns: the measured width integer-divided
 * by the cell width, but never fewer than minColumns.
 */
@file:JvmName("GridUtilsKt")

package com.music.choice.app.util

import android.view.View
import androidx.annotation.DimenRes
import kotlin.math.max

fun View.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun View.spanCount(cellWidth: Int, minColumns: Int = 1): Int = with(measuredWidth) {
    spanCount(this, cellWidth, minColumns)
}

fun spanCount(width: Int, cellWidth: Int, minColumns: Int = 1): Int {
    // Width 1000 with cell 300 gives 3.
    return if (cellWidth > 0) max(minColumns, width / cellWidth) else minColumns
}
