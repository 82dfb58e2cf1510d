/*
 * Works out how many fixed-width cells fit across a width, never fewer than minColumns.
 */
package com.garmetia.core

import android.view.View

fun spanCount(
    width: Int,
    cellWidth: Int,
    minColumns: Int = 1
): Int {
    if (cellWidth > 0) {
        // Guards against division by zero; for example, width 1000 with cellWidth 300 gives 3, and
        // minColumns 4 would raise that to 4.
        return maxOf(minColumns, width / cellWidth)
    }

    return minColumns
}

fun View.spanCount(
    cellWidth: Int,
    minColumns: Int = 1
) = spanCount(measuredWidth, cellWidth, minColumns)

fun View.getDimension(id: Int) = resources.getDimension(id)
