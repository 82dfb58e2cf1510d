/*
 * Supplies a font family built from a single bundled font resource.
 */
package com.music.choice.app.ui.common.helpers

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.music.choice.app.R

val graphikFontFamily: FontFamily
    get() = FontFamily(
        Font(R.font.graphik_family)
    )
