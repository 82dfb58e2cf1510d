/*
 * Shows MCProgressIndicator with isVisible set to true and no other inputs.
 */
package com.music.choice.app.ui.common.previews.components

import androidx.compose.runtime.Composable

import com.music.choice.app.ui.common.components.MCProgressIndicator

@Composable
fun MCProgressIndicatorPreview(){
    MCProgressIndicator(
        isVisible = true
    )
}
