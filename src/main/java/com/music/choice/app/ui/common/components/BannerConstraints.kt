/*
 * Supplies the constraint block that pins a layout child to the parent's top edge and stretches it
 * between both sides.
 */
package com.music.choice.app.ui.common.components

import androidx.constraintlayout.compose.ConstrainScope

internal object BannerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
