/*
 * Binds one item to a click callback; the listener receives the item before the expanded state is
 * cleared.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.runtime.MutableState

// Reports the chosen item and closes the menu.
internal class MenuItemSelectAction(
    private val onValueChange: ((Any?) -> Unit)?,
    private val item: Any?,
    private val expandedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // A null listener is skipped, and the menu still closes.
        onValueChange?.invoke(item)
        setExpanded(
            state = expandedState,
            expanded = false
        )
    }
}
