/*
 * Shows a translucent black overlay with a centered circular spinner while isVisible is true, and
 * emits nothing at all when it is false. The overlay fills the space its parent gives it and takes
 * taps, so controls beneath it cannot be pressed while loading.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.music.choice.app.R
import com.music.choice.app.ui.common.previews.components.MCProgressIndicatorPreview

@Composable
fun MCProgressIndicator(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
) {
    if (isVisible) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(R.color.black_30_percent_transparent))
                .clickable(
                    interactionSource = null,
                    indication = null
                ) {
                    // consume clicks so content underneath is not reachable
                },
            contentAlignment = Alignment.Center
        ) {
            // No progress value is passed, so the spinner runs indeterminately, drawn with a 7dp
            // stroke.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.progress_spinner_center),
                strokeWidth = 7.dp
            )
        }
    }
}

/**
 * Portrait preview on a Pixel 4 frame at API level 31, delegating to MCProgressIndicatorPreview.
 */
@Preview(
    name = "Portrait View",
    device = "id:pixel_4",
    apiLevel = 31,
    showBackground = true
)
@Composable
fun MCPIPreview() {
    MCProgressIndicatorPreview()
}
