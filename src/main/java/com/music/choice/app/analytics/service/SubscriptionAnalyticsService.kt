/*
 * Declares the one call for reporting a product sign-up. failureReason defaults to null, and
 * overrides inherit that default, so callers may omit it.
 */
package com.music.choice.app.analytics.service

import com.garmetia.core.models.BillingPartner
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.PendingTransaction

interface SubscriptionAnalyticsService {
    suspend fun sendProductSignUpEvent(
        pendingTransaction: PendingTransaction?,
        billingPartner: BillingPartner,
        subscription: HouseholdSubscription?,
        result: String?,
        failureReason: String? = null
    )
}
