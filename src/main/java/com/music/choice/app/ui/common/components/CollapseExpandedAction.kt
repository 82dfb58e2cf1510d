/*
 * Closes the drop-down on demand, whatever its current state, by passing false to setExpanded.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.runtime.MutableState

internal class CollapseExpandedAction(
    private val expandedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setExpanded(
            state = expandedState,
            expanded = false
        )
    }
}
