/*
 * Shows ForgotPasswordScreen with a FooterActions object whose help-and-support and
 * privacy-and-terms callbacks are empty, so tapping either link in the preview does nothing.
 */
package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable

import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.ForgotPasswordScreen

@Composable
fun ForgotPasswordScreenPreview(){

    ForgotPasswordScreen(
        footerActionsDelegate = object : FooterActions{
            override fun onHelpAndSupportClicked() {
            }

            override fun onPrivacyAndTermsClicked() {
            }
        },
    )
}
