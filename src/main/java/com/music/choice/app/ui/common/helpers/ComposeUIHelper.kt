/*
 * Builds a top-to-bottom gradient brush from the given colors, or from a fixed four-stop
 * near-black palette when the list is null.
 */
package com.music.choice.app.ui.common.helpers

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun getVerticalGradientBrush(colorList: List<Color>? = null): Brush {
    return Brush.verticalGradient(
        colors = colorList?: listOf(
            Color(0xFF060606),
            Color(0xFF1D1D1D),
            Color(0xFF1D1D1D),
            Color(0xFF0A0A0A)
        )
    )
}
