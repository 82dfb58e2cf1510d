/*
 * Groups a base subscription with its active and available add-ons, which default to empty.
 */
package com.music.choice.app.view.ui.profile

import com.music.choice.app.util.accounts.SubscriptionData

data class SubscriptionState(
    val base: SubscriptionData? = null,
    val activeAddOns: List<SubscriptionData> = emptyList(),
    val availableAddOns: List<SubscriptionData> = emptyList()
)
