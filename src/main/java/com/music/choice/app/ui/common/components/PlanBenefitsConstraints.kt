/*
 * Constraint block that places a child directly below a given description reference, starting at
 * that reference's start edge and ending at the parent's end.
 */
package com.music.choice.app.ui.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PlanBenefitsConstraints(
    private val planDescription: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(planDescription.bottom)
            start.linkTo(planDescription.start)
            end.linkTo(parent.end)
        }
    }
}
