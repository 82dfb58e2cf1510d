/*
 * Constraint block that places a child directly below a given banner reference and spans the
 * parent's full width from start to end.
 */
package com.music.choice.app.ui.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PlanDescriptionConstraints(
    private val trialEndBanner: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(trialEndBanner.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
