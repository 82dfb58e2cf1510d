/*
 * Measures and places the subscription layout's children by handing the work to the measurer.
 * Measurement fills a placeable map and returns the size, then layout places the children from
 * that map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.music.choice.app.ui.common.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class SubscriptionConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read back by performLayout, so both steps must share this
        // one map.
        val placeableMap: MutableMap<Measurable, Placeable> = LinkedHashMap()

        // Reading the states makes measurement re-run when they change.
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )

        // Read only to subscribe; the value itself is unused.
        remeasureRequesterState.value

        // The placement block runs after measurement, so the map is already filled when
        // performLayout reads it.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
