/*
 * Renders the subscription details screen as a black full-screen box holding one scrolling list,
 * with an error alert and a progress indicator drawn over it. The caller supplies a nullable
 * SubscriptionState, a loading flag and the click callbacks. The screen keeps no state of its own
 * and only hands user actions back through those callbacks. The list runs header, base
 * subscription card, an optional provider sign-in button, active add-ons, available add-ons, then
 * the help footer. Each add-on section is left out when its list is empty.
 */
package com.music.choice.app.ui.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCAddonBorderedBox
import com.music.choice.app.ui.common.components.MCButtonTheme
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.components.MCFooter
import com.music.choice.app.ui.common.components.MCPrimaryHeader
import com.music.choice.app.ui.common.components.MCProgressIndicator
import com.music.choice.app.ui.common.components.MCSecondaryHeader
import com.music.choice.app.ui.common.components.MCSubscriptionInformationCard
import com.music.choice.app.ui.common.components.ProblemRetrievingSubsAlert
import com.music.choice.app.ui.common.previews.screens.SubscriptionDetailsScreenPreview
import com.music.choice.app.util.accounts.SubscriptionData
import com.music.choice.app.view.ui.profile.SubscriptionState
import com.garmetia.core.models.products.MSO

/**
 * Only onClickManageSubscription, onClickChangePlan and helpAndSupportFooterActions are required;
 * the subscribe callbacks default to no-ops and onClickPastSubscription to null, so a screen built
 * without them renders buttons that do nothing.
 */
@Composable
fun SubscriptionDetailsScreen(
    state: SubscriptionState? = null,
    isLoading: Boolean = false,
    onClickPastSubscription: ((MSO) -> Unit)? = null,
    onClickSubscribeBaseSubscription: (subscriptionData: SubscriptionData, packageId: Int) -> Unit = { _, _ -> },
    onClickSubscribeAddOn: (subscriptionData: SubscriptionData, packageId: Int) -> Unit = { _, _ -> },
    onClickManageSubscription: (SubscriptionData) -> Unit,
    onClickChangePlan: (SubscriptionData) -> Unit,
    helpAndSupportFooterActions: FooterActions
) {
    // Children of this Box are stacked in order, so the alert and progress indicator declared
    // after the Column are drawn over the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The list-building lambda is remembered against every input it reads, so it is
            // rebuilt only when the state, the loading flag or one of the callbacks changes. Any
            // new input read inside it must be added to these keys, or the list keeps using the
            // old value.
            LazyColumn(
                content = remember(state, onClickSubscribeBaseSubscription, onClickManageSubscription, onClickChangePlan, isLoading, onClickPastSubscription, onClickSubscribeAddOn, helpAndSupportFooterActions) {
                    {
                        //Subscription Details Header
                        item {
                            MCPrimaryHeader(title = stringResource(R.string.subscriptions_details_title))
                        }

                        //Active Base Subscription
                        item {
                            // The base entry is passed through even when state or its base is
                            // null, leaving the card to handle the missing subscription.
                            MCSubscriptionInformationCard(
                                state?.base,
                                onClickSubscribeBaseSubscription,
                                onClickManageSubscription,
                                onClickChangePlan,
                                isLoading = isLoading
                            )
                        }

                        //Sign in with Provider button
                        item {
                            // The button appears only when a base subscription exists, its
                            // subscription is not active, an mvpd is present and supportsTVEAuth
                            // is exactly true; a null flag counts as false.
                            state?.base?.let { baseSubscription ->
                                baseSubscription.subscription?.let { subscription ->
                                    if (!subscription.isActive) {
                                        baseSubscription.mvpd?.let { mvpd ->
                                            if (mvpd.supportsTVEAuth == true) {
                                                // When the provider has no msoName, a generic
                                                // provider string fills the placeholder instead.
                                                val text = stringResource(R.string.sign_in_with_provider, mvpd.msoName ?: stringResource(R.string.your_provider))
                                                // The click handler is remembered against the
                                                // callback and the state; with no
                                                // onClickPastSubscription the click is ignored,
                                                // otherwise the current mvpd is passed on.
                                                MCComposableButton(
                                                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                                    text = text,
                                                    theme = MCButtonTheme.DARK,
                                                    testTag = "sign_in_with_provider_button",
                                                    onClick = remember(onClickPastSubscription, state) {
                                                        { onClickPastSubscription?.invoke(mvpd) }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        //Active Addons Secton and Associated CTAs
                        state?.apply {
                            // Inside apply, activeAddOns and availableAddOns are read from the
                            // non-null state, so neither section is emitted while state is null.
                            activeAddOns.let { activeAddOns ->
                                if (activeAddOns.isNotEmpty()) {
                                    item {
                                        MCSecondaryHeader(title = stringResource(R.string.subscriptions_add_ons_title))
                                    }

                                    // Each row is keyed by its entry's hashCode, so an entry whose
                                    // contents change gets a new key and is animated by
                                    // animateItem as a removal plus an insertion.
                                    items(activeAddOns, key = { data -> data.hashCode() }) {
                                        // Active add-ons are highlighted only when they carry a
                                        // subscribedPackage.
                                        MCAddonBorderedBox(modifier = Modifier.animateItem(), isHighlighted = it.subscribedPackage != null, subscriptionData = it, isLoading = isLoading, onClickSubscribe = onClickSubscribeAddOn, onClickManageSubscription = onClickManageSubscription, onClickChangePlan = onClickChangePlan)
                                    }
                                }
                            }

                            //Available Add-ons Section and Associated CTAs
                            availableAddOns.let { availableAddOns ->
                                if (availableAddOns.isNotEmpty()) {
                                    item {
                                        MCSecondaryHeader(title = stringResource(R.string.subscriptions_more_add_ons_title))
                                    }

                                    items(availableAddOns, key = { data -> data.hashCode() }) {
                                        // Available add-ons leave isHighlighted at the component's
                                        // default, unlike the active rows above, and share the
                                        // same callbacks and loading flag.
                                        MCAddonBorderedBox(modifier = Modifier.animateItem(), subscriptionData = it, isLoading = isLoading, onClickSubscribe = onClickSubscribeAddOn, onClickManageSubscription = onClickManageSubscription, onClickChangePlan = onClickChangePlan)
                                    }
                                }
                            }
                        }

                        //Support Section
                        item {
                            // The footer always appears, even with a null state, and receives the
                            // inverse of the loading flag.
                            MCFooter(footerActions = helpAndSupportFooterActions, flag = !isLoading)
                        }
                    }
                }
            )
        }

        // The alert is shown only once loading has finished with no state; while loading, the
        // progress indicator is shown instead.
        ProblemRetrievingSubsAlert(state == null && !isLoading)
        MCProgressIndicator(isVisible = isLoading)
    }
}

@Preview
@Composable
fun SDSPreview() {
    // Delegates to the shared preview composable, which supplies the sample inputs.
    SubscriptionDetailsScreenPreview()
}
