/*
 * Wraps the placement step of a constraint layout as a function value that hands a placement
 * scope, the stored measurables and their placeables to the measurer.
 */
package com.music.choice.app.ui.feature

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasureForChangePeriod(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
      measurer.performLayout(scope, measurables, placeableMap)
    }
}
