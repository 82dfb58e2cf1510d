/*
 * Shows ForgotPasswordFollowUpScreen with a fixed sample email address as its only argument.
 */
package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable

import com.music.choice.app.ui.feature.ForgotPasswordFollowUpScreen

@Composable
fun ForgotPasswordFollowUpScreenPreview(){

    ForgotPasswordFollowUpScreen(
        email = "preview.user@example.com"
    )
}
