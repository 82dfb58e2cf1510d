/*
 * Shows a subscription's card body and animates between two layouts keyed on the pending flag.
 * When pending, it shows the subscribed section with manage and change-plan actions bound to this
 * subscription data. Otherwise it shows the package body for the selected period and a switcher
 * that reads and writes the caller-owned selectedTab.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.music.choice.app.util.accounts.SubscriptionData
import com.music.choice.app.util.accounts.SubscriptionPackage

@Composable
internal fun SubscriptionDetailInformationCardContent(
    pending: Boolean,
    subscriptionData: SubscriptionData,
    isLoading: Boolean,
    currentPackage: SubscriptionPackage,
    periodList: List<String>,
    selectedTab: MutableIntState,
    onClickManageSubscription: (SubscriptionData) -> Unit,
    onClickChangePlan: (SubscriptionData) -> Unit,
    onClickSubscribe: (SubscriptionData, Int) -> Unit
) = AnimatedContent(pending) { isPending ->
    if (isPending || pending) {
        // The check also reads pending, so while switching into the pending state the outgoing
        // content shows this layout too.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SubscriptionCellSubscribedSection(
                billingPartnerId = subscriptionData.subscription?.billingPartnerId,
                onClickManageSubscription = {
                    onClickManageSubscription(subscriptionData)
                },
                onClickChangePlan = { onClickChangePlan(subscriptionData) },
                isPending = pending,
                isMultiple = subscriptionData.availablePackages.size > 1
            )
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // getOrNull passes null when selectedTab is out of range, e.g. index 2 with two
            // periods, or any index when periodList is empty.
            SubscriptionComposableBody(
                currentPackage,
                subscriptionData.product,
                periodList.getOrNull(selectedTab.intValue)
            )
            // The setter is remembered per selectedTab object, so the same lambda is reused across
            // recompositions unless the caller passes a new state.
            SubscriptionInfoSwitcher(
                subscriptionData,
                periodList,
                isLoading,
                selectedTab.intValue,
                remember(selectedTab) { { selectedTab.intValue = it } },
                onClickSubscribe
            )
        }
    }
}
