/*
 * Renders AccountSignInScreen for preview, supplying only an empty FooterActions delegate, so help
 * and privacy taps have no effect.
 */
package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.AccountSignInScreen

@Composable
fun SignInScreenPreview() {
    AccountSignInScreen(
        footerActionsDelegate = object : FooterActions {
            override fun onHelpAndSupportClicked() {}
            override fun onPrivacyAndTermsClicked() {}
        },
    )
}
