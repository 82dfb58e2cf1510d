package com.music.choice.app.util.accounts

import com.garmetia.core.models.profiles.HouseholdSubscription

interface SubscriptionDataManager {
    var base: SubscriptionData?
    var activeAddOns: MutableList<SubscriptionData>
    /**
     * Both lists are mutable and reassignable, so holders can edit them in place.
     */
    var availableAddOns: MutableList<SubscriptionData>

    suspend fun collectSubscriptionData()
    suspend fun updateSubscriptionData(subscriptions: List<HouseholdSubscription>)
}
