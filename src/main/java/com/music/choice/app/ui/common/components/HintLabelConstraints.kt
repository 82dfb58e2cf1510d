package com.music.choice.app.ui.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the text field below the hint label, spanning the parent's width.
internal class HintLabelConstraints(
    private val hintLabel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with (scope) {
        top.linkTo(hintLabel.bottom)
        // Start and end both link to the parent, so a narrower field sits centred between them.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
