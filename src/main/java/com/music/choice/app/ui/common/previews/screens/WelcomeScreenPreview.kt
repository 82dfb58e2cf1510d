package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.WelcomeScreen

@Composable
fun WelcomeScreenPreview() {
    // showSubscribe is fixed true, so only that variant renders; every click handler is empty.
    WelcomeScreen(
        onConnectClick = {},
        onSubscribeClick = {},
        onSignInClick = {},
        footerActionsDelegate = object : FooterActions {
            override fun onHelpAndSupportClicked(){}
            override fun onPrivacyAndTermsClicked() {}
        },
        showSubscribe = true
    )
}
