/*
 * Converts a tile position, given as a column x and a row index y, into coordinates where y counts
 * layout lines across all rows. Each earlier row adds its rowCount lines. Grid rows with an origin
 * column count wrap x into several lines.
 */
package com.music.choice.app.util

import android.content.Context
import com.music.choice.app.view.adapter.DoorwayContentRecyclerViewAdapter
import com.garmetia.core.Coordinates
import com.garmetia.core.DeviceTypeAndOrientation
import com.garmetia.core.RowInfoHolder

fun determineXAndYOrigin(
    rowInfoHolder: RowInfoHolder?,
    x: Int?,
    y: Int?,
    context: Context?
): Coordinates? = determineXAndY(rowInfoHolder, x, y, context)

private fun determineXAndY(
    rowInfoHolder: RowInfoHolder?,
    x: Int?,
    y: Int?,
    context: Context?
): Coordinates? {
    // Missing inputs, a y outside the rows, or an x past the row's itemCount all give null.
    if (x == null || y == null || rowInfoHolder == null) {
        return null
    }
    val rowInfo = rowInfoHolder.getRowInfo(orientation = DeviceTypeAndOrientation.from(context))

    val sourceRow = rowInfo.getOrNull(index = y) ?: return null

    if (x >= sourceRow.itemCount) {
        return null
    }

    // Compute target y by summing the row counts of the preceding rows
    var targetY = 0
    // For example, earlier rows with rowCount 1, null and 2 give targetY 3, because null rows
    // count as 0.
    rowInfo.forEachIndexed { index, row ->
        if (index < y) {
            targetY += row?.rowCount ?: 0
        }
    }
    // x only needs adjusting for layout type 5 rows with an origin column count
    return if ((sourceRow.layoutType == DoorwayContentRecyclerViewAdapter.getTypeName(typeValue = DoorwayContentRecyclerViewAdapter.TYPE_GRID)) &&
        (sourceRow.rowOriginColumnCount != null)
    ) {
        // With 4 origin columns, x = 6 lands one line further down at column 2.
        sourceRow.rowOriginColumnCount?.let { adjust ->
            val tempTargetY = x / adjust
            val targetX = x % adjust
            Coordinates.from(x = targetX, y = targetY + tempTargetY)
        }
    } else {
        Coordinates.from(x = x, y = targetY)
    }
}
