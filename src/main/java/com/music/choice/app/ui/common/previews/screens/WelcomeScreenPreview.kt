package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.WelcomeScreen

@Composable
fun WelcomeScreenPreview() {
    // isSubscribed is fixed true, so only that variant renders; every click handler is empty.
    WelcomeScreen(
        onPrivacyClick = {},
        onSignUpClick = {},
        onSignInClick = {},
        footerActions = object : FooterActions {
            override fun onHelpAndSupportClicked(){}
            override fun onPrivacyAndTermsClicked() {}
        },
        isSubscribed = true
    )
}
