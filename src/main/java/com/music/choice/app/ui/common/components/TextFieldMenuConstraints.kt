package com.music.choice.app.ui.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the options menu directly below the text field, matching its width.
internal class TextFieldMenuConstraints(
    private val textField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with (scope) {
        // Links to the text field, not the parent, so the menu follows the field wherever it is
        // placed.
        top.linkTo(textField.bottom)
        start.linkTo(textField.start)
        end.linkTo(textField.end)
    }
}
