package com.music.choice.app.ui.common.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Captures the current constraints of [scope] as a [RawConstraintSet].
 *
 * On the first run, when [start] or [end] is still unset, both are set to the captured set.
 * Once both are initialized, each newly captured set is sent to [channel] instead.
 *
 * @property scope Scope whose constraints are captured.
 * @property start State to hold the *initial* constraint layout set.
 * @property end State to hold the *updated* constraint layout set.
 * @property channel Channel receiving new layout constraint states.
 */
class SubscriptionBodyConstraintSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val state = RawConstraintSet(
            scope.containerObject.clone()
        )
        // If either state is unset, this counts as the first run and both are set to the same
        // captured set.
        if (start.value == null || end.value == null) {
            start.value = state
            end.value = start.value
        } else {
            // invoke cannot suspend, so trySend is used; a send that fails is ignored and that set
            // never reaches the channel.
            channel.trySend(state)
        }
    }
}
