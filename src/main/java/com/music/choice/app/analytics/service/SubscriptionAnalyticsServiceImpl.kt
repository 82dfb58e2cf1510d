/*
 * Reports a product sign-up as one "Product Sign-up" event. The step manager is told first, using
 * only the first product's type. The event JSON is then filled from the pending transaction, the
 * billing partner, the logged-in account and profile read through the DAOs, the subscription and
 * the stored MVPD user id. Each optional source adds its key only when it yields a non-null value,
 * so the set of fields in the event depends on what is known when the call runs.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.models.BillingPartner
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.entities.PendingTransaction
import org.json.JSONObject
import javax.inject.Inject

class SubscriptionAnalyticsServiceImpl @Inject constructor(
    private val accountDao: AccountDao,
    private val profileDao: ProfileDao,
    private val tveAuthenticationRepository: TVEAuthenticationRepository,
    private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    private val analyticsTracker: AnalyticsTracker
) : SubscriptionAnalyticsService {

    override suspend fun sendProductSignUpEvent(
        pendingTransaction: PendingTransaction?,
        billingPartner: BillingPartner,
        subscription: HouseholdSubscription?,
        result: String?,
        failureReason: String?
    ) {
        // No step is recorded when the subscription, its product list or its first entry is
        // missing, and with several products only the first one's type counts.
        subscription?.products?.firstOrNull()?.let { product ->
            subscriptionStepAnalyticsManager.trackCompletedStep(stepCompleted = SubscriptionStep.SUBSCRIBED, productType = product.productType)
        }
        val json = JSONObject()
        pendingTransaction?.productName?.let { json.put("Product", it) }
        pendingTransaction?.isAddOn?.let { json.put("Is Add On", it) }
        pendingTransaction?.skuName?.let { json.put("SKU", it) }
        pendingTransaction?.terms?.let { json.put("Terms", it) }
        // The account and profile are looked up at send time, so the ids come from whoever is
        // logged in when this runs.
        accountDao.getLoggedInAsync()?.let { json.put("Consumer Account ID", it.consumerAccountId) }
        json.put("Billing Partner", billingPartner.description)
        profileDao.getLoggedInProfile()?.let { json.put("Profile ID", it.consumerProfileId) }
        subscription?.householdId?.let { json.put("Household ID", it) }
        subscription?.householdSubscriptionId?.let { json.put("Household Subscription ID", it) }
        tveAuthenticationRepository.mvpdUserID?.let { json.put("MVPD User ID", it) }
        // Putting a null result removes the key, so a null result sends no "Result" field.
        json.put("Result", result)
        failureReason?.let { json.put("Failure Reason", it) }
        analyticsTracker.track("Product Sign-up", json)
    }

}
