/*
 * Takes a snapshot of the constraint layout scope's current constraints after composition and
 * routes it to a start and end state pair or to a channel. The first snapshot fills both states,
 * and each later one goes to the channel.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
) : () -> Unit {
    override fun invoke() {
        // The snapshot wraps a clone of the container object rather than the object itself,
        // because the content resets and refills the same scope on every composition.
        val compositionState = RawConstraintSet(
            scope.containerObject.clone()
        )
        // The first set seeds both states; later sets are handed over through the channel
        if (start.value == null || end.value == null) {
            start.value = compositionState
            end.value = start.value
        } else {
            // trySend does not suspend, so it can run inside a side effect; a set the channel
            // cannot accept right away is not delivered.
            channel.trySend(compositionState)
        }
    }
}
