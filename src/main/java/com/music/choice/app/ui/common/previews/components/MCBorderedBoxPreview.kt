/*
 * Renders a design-time preview of an empty bordered box and a login bordered box filled with
 * subscribe-now text, each under a plain label. The strings come from app resources, so the
 * preview shows the current localized copy. The column stacks its children from the top and start
 * edge and scrolls vertically.
 */
package com.music.choice.app.ui.common.previews.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.music.choice.app.R
import com.music.choice.app.ui.common.components.MCBorderedBox
import com.music.choice.app.ui.common.components.MCLoginBorderedBox

@Preview(backgroundColor = 0x074e67, showBackground = true)
@Composable
fun MCBorderedBoxPreview() {
    val subscriptionNowTitle = stringResource(id = R.string.subscribe_now_title)
    val subscriptionNowBody = stringResource(id = R.string.subscribe_now_text)
    val buttonText = stringResource(id = R.string.expired_label)
    // Vertical scrolling keeps the login box reachable when the preview pane is shorter than both
    // boxes together.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Empty Box:",
            modifier = Modifier.padding(start = 16.dp)
        )
        // Called with no arguments so the box appears with all of its defaults.
        MCBorderedBox()
        Text(
            text = "Login Box:",
            modifier = Modifier.padding(start = 16.dp)
        )
        MCLoginBorderedBox(
            titleText = subscriptionNowTitle,
            subtitleText = subscriptionNowBody,
            testTag = "preview_button_test_tag"
        )
    }
}
