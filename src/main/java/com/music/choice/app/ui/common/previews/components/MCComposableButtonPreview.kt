/*
 * Renders a design-time preview of one button component in three themes on a colored background,
 * with each theme under a white label. The light and dark groups each show an enabled button and a
 * disabled one. The radio-button group compares the default selection with selected set to false.
 * Every button shares one test tag and a click handler that does nothing, so the preview shows
 * appearance only.
 */
package com.music.choice.app.ui.common.previews.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.music.choice.app.ui.common.components.MCButtonTheme
import com.music.choice.app.ui.common.components.MCComposableButton

@Preview(backgroundColor = 0xFFC62839, showBackground = true)
@Composable
fun MCComposableButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // White text keeps the labels readable against the preview's colored background.
        Text(
            text = "Light Theme",
            color = Color.White
        )
        MCComposableButton(
            text = "Button",
            testTag = TEST_BUTTON,
            onClick = { }
        )
        // Matches the button above except that it is disabled, so the inactive styling shows
        // beside the active one.
        MCComposableButton(
            text = "Button",
            enabled = false,
            testTag = TEST_BUTTON,
            onClick = { }
        )
        Text(
            text = "Dark Theme",
            color = Color.White
        )
        MCComposableButton(
            theme = MCButtonTheme.DARK,
            text = "Button",
            testTag = TEST_BUTTON,
            onClick = { }
        )
        MCComposableButton(
            theme = MCButtonTheme.DARK,
            text = "Button",
            enabled = false,
            testTag = TEST_BUTTON,
            onClick = { }
        )
        Text(
            text = "Radio Button Theme",
            color = Color.White
        )
        MCComposableButton(
            theme = MCButtonTheme.RADIO_BUTTON,
            text = "Button",
            testTag = TEST_BUTTON,
            onClick = { }
        )
        // Only selected differs from the button above, which isolates the unselected look of the
        // radio theme.
        MCComposableButton(
            theme = MCButtonTheme.RADIO_BUTTON,
            text = "Button",
            selected = false,
            testTag = TEST_BUTTON,
            onClick = { }
        )
    }
}

private const val TEST_BUTTON = "preview_test_tag"
