/*
 * Draws a fixed-height, rounded button whose background and label colors depend on the theme, the
 * selected flag and the enabled flag. Two matching color lookups feed one modifier chain. That
 * chain sets the size, shape, clickability and test tag on a Box holding centered text. A preview
 * function at the end renders the shared button preview.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.components.MCComposableButtonPreview

/**
 * The selected flag only changes colors under RADIO_BUTTON; LIGHT and DARK ignore it.
 */
@Composable
fun MCComposableButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = true, ///use when theme is radio button theme
    enabled: Boolean = true,
    theme: MCButtonTheme = MCButtonTheme.LIGHT,
    testTag: String,
    onClick: () -> Unit,
) {
    // A disabled button overrides the theme: a selected RADIO_BUTTON with enabled false is drawn
    // gray, not in the primary color.
    val backgroundColor = if (enabled) {
        when (theme) {
            MCButtonTheme.LIGHT -> colorResource(id = R.color.profile_primary_button_color)
            MCButtonTheme.DARK -> colorResource(id = R.color.profile_secondary_button_color)
            MCButtonTheme.RADIO_BUTTON -> {
                if (selected) {
                    colorResource(id = R.color.colorPrimary)
                } else {
                    Color.White
                }
            }
        }
    } else {
        Color.Gray
    }

    // Mirrors the background lookup so each background gets a contrasting label, such as white
    // text on the primary color for a selected radio button.
    val textColor = if (enabled) {
        when (theme) {
            MCButtonTheme.LIGHT -> colorResource(id = R.color.profile_primary_button_text_color)
            MCButtonTheme.DARK -> colorResource(id = R.color.profile_secondary_button_text_color)
            MCButtonTheme.RADIO_BUTTON -> {
                if (selected) {
                    Color.White
                } else {
                    Color.Black
                }
            }
        }
    } else {
        Color.DarkGray
    }

    // The caller's modifiers come first in the chain, ahead of the fixed 40 dp height, the rounded
    // background and click handling.
    val buttonModifier = modifier
        .height(40.dp)
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(
                dimensionResource(R.dimen.button_rounded_corners_radius)
            )
        )
        .clickable(enabled = enabled) {
            // This runs only while enabled is true, because clickable ignores input otherwise.
            onClick()
        }
        .testTag(testTag)

    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The Text fills the width and centers itself, which overrides the Box's TopStart
        // alignment.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            text = text,
            color = textColor,
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders the shared preview composable in the IDE on a background.
 */
@Preview(showBackground = true)
@Composable
fun MCCBPreview() {
    MCComposableButtonPreview()
}
