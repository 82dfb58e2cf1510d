/*
 * Supplies a billing manager that does no store work: it reports in-app purchase as not allowed,
 * returns null from every query and lookup, and returns ERROR from both launch methods. In
 * InAppPurchaseManagerImpl, an ERROR result deletes the pending transaction that was just inserted
 * and yields LAUNCH_FAILURE, so a purchase attempt made with this manager never succeeds.
 */
package com.music.choice.app.iap

import android.app.Activity
import android.content.Intent
import com.music.choice.app.util.accounts.SubscriptionData
import com.garmetia.core.models.BillingPartner
import javax.inject.Inject

class EmptyBillingClientManagerImpl @Inject constructor(): BillingClientManager {
    /**
     * RECURLY is still reported, so its id goes into the validation request even though no store
     * flow follows.
     */
    override val billingPartner = BillingPartner.RECURLY

    override val allowIAP = false

    override suspend fun queryProductDetails(skus: List<String>): List<StoreProduct>? {
        return null
    }

    override fun launchBillingFlow(
        activity: Activity,
        storeProduct: StoreProduct,
        billingPartnerAccountId: String?,
        profileId: String?
    ): LaunchBillingFlowResult{
        return LaunchBillingFlowResult.ERROR
    }

    override fun launchBillingFlowForSubscriptionReplacement(
        activity: Activity,
        storeProduct: StoreProduct,
        oldPurchaseToken: String,
        oldSubscriptionPrice: Float?,
        billingPartnerAccountId: String?,
        profileId: String?
    ):  LaunchBillingFlowResult{
        return LaunchBillingFlowResult.ERROR
    }


    override suspend fun getPurchaseToken(sku: String?): String? {
        return null
    }

    override fun endConnection() {
    }

    override suspend fun getIntentForManageSubscriptionNavigation(subscriptionData: SubscriptionData?): Intent? {
        return null
    }

    override fun cleanupCancelledPurchases() {

    }
}
