package com.music.choice.app.ui.common.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement logic for the SubscriptionCellHeader composable.
 *
 * Delegates layout placement to [Measurer2] for the given [measurables] and [placeableMap].
 *
 * @property measurer Used to perform the layout and placement of children composables.
 * @property measurables List of measurable children composables.
 * @property placeableMap Map from measurables to their placeable instances.
 */
class CellHeaderPlacement(
    private val measurer: Measurer2 ,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Measurement is done before this point; this only places children. Entries in
        // placeableMap may be null.
        measurer.performLayout(
            scope,
            measurables,
            placeableMap,
        )
    }
}
