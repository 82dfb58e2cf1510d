package com.music.choice.app.ui.common.components

import androidx.constraintlayout.compose.ConstrainScope

// Pins the hint label to the parent's top-start corner.
internal object DropDownBoxConstraints : (ConstrainScope) -> Unit {

    /**
     * Only top and start are linked, so the label keeps its measured size.
     */
    override fun invoke(scope: ConstrainScope) = with (scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
