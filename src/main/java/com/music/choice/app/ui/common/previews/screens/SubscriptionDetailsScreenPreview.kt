/*
 * Renders SubscriptionDetailsScreen for preview with fixed inputs and callbacks that do nothing.
 */
package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.SubscriptionDetailsScreen

@Composable
fun SubscriptionDetailsScreenPreview() {
    SubscriptionDetailsScreen(
        isLoading = false,
        onClickChangePlan = { t -> },
        onClickManageSubscription = { t -> },
        helpAndSupportFooterActions = object : FooterActions {
            override fun onHelpAndSupportClicked() {}
            override fun onPrivacyAndTermsClicked() {}
        }
    )
}
