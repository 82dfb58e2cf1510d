/*
 * Holds the results of one measure pass and, when called with a placement scope, passes them to
 * the measurer's performLayout to place the children.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // All three values are kept exactly as given at construction, so placement uses the
        // measurables and placeables from that pass.
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
