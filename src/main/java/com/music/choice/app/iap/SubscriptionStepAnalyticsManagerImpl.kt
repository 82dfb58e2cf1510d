/*
 * Reports each completed subscription step as a "Subscription Step Completed" analytics event. The
 * instance keeps a running, ordered set of completed steps across calls, which an initial step
 * clears. Each call looks up the logged-in account through the DAO and adds the provider and
 * matching product details when they exist. It then appends the last step and the full step
 * history before sending the event.
 */
package com.music.choice.app.iap

import com.music.choice.app.analytics.AnalyticsTracker
import com.garmetia.core.constants.ProductType
import com.garmetia.core.room.daos.AccountDao
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class SubscriptionStepAnalyticsManagerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val accountDao: AccountDao,
) : SubscriptionStepAnalyticsManager {
    /**
     * mutableSetOf keeps insertion order, so each step appears once, placed by its latest
     * completion. It outlives single calls and is cleared only when an initial step arrives.
     */
    private val stepsCompleted: MutableSet<SubscriptionStep> = mutableSetOf()

    private fun reset() {
        stepsCompleted.clear()
    }

    override suspend fun trackCompletedStep(
        stepCompleted: SubscriptionStep,
        productType: ProductType?,
        isInitialStep: Boolean,
    ) {

        // Starting a new flow drops the history of any earlier run. For example, MVPD then
        // ACCOUNT, followed by an initial PROFILE, reports only [Profile].
        if (isInitialStep) {
            reset()
        }

        // Move the step to the end so the set keeps completion order
        stepsCompleted.remove(stepCompleted)
        stepsCompleted.add(stepCompleted)

        val properties = JSONObject()

        // With no logged-in account, or one without an MVPD, both the provider and product
        // properties are left out.
        val loggedInAccount = accountDao.getLoggedInAsync()

        // If already subscribed through a provider, grab the MVPD id and name
        loggedInAccount?.mvpd?.let {
            properties.put("MVPDID", it.MSOID)
            properties.put("MVPD", it.msoName)
        }

        // Grab the provider's product matching the requested product type
        loggedInAccount?.mvpd?.products?.firstOrNull { it.productType == productType }?.let {
            properties.apply {
                put("Product", it.productName)
                // Any product type outside ProductType.baseProducts is reported as an add-on.
                put("Is Add On", !ProductType.baseProducts.contains(it.productType))
            }
        }

        properties.apply {
            put("Last Completed Step", stepCompleted.value)
            // Example: completing ACCOUNT after MVPD and TVE sends [Mvpd, TVE, Account]. Repeating
            // TVE afterwards sends [Mvpd, Account, TVE].
            put("Steps Completed", JSONArray(stepsCompleted.map { it.value }))
        }

        analyticsTracker.track(
            "Subscription Step Completed",
            properties,
        )
    }
}
