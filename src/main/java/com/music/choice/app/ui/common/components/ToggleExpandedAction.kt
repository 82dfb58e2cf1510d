/*
 * Flips the shared expanded flag on each call, so repeated clicks alternate between open and
 * closed.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.runtime.MutableState

internal class ToggleExpandedAction(
    private val expandedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
