/*
 * Contract for keeping a base subscription plus active and available add-ons, filled either by
 * collecting data or from a given list of household subscriptions.
 */
package com.music.choice.app.util.accounts

import com.garmetia.core.models.profiles.HouseholdSubscription

interface SubscriptionDataManager {
    var base: SubscriptionData?
    var activeAddOns: List<SubscriptionData>
    var availableAddOns: List<SubscriptionData>

    suspend fun collectSubscriptionData()
    suspend fun updateSubscriptionData(subscriptions: List<HouseholdSubscription>)
}
