/*
 * Declares the store billing operations the purchase flow relies on: fetch product details for
 * SKUs, launch a new or replacement purchase, look up an existing purchase token, and build an
 * intent for managing a subscription. allowIAP says whether in-app purchase is offered, and
 * billingPartner supplies the partner id that is sent during validation.
 */
package com.music.choice.app.iap

import android.app.Activity
import android.content.Intent
import com.music.choice.app.util.accounts.SubscriptionData
import com.garmetia.core.models.BillingPartner

interface BillingClientManager {
    val allowIAP: Boolean

    val billingPartner: BillingPartner

    suspend fun queryProductDetails(skus: List<String>): List<StoreProduct>?

    fun launchBillingFlow(
        activity: Activity,
        storeProduct: StoreProduct,
        billingPartnerAccountId: String?,
        profileId: String?,
    ): LaunchBillingFlowResult

    fun launchBillingFlowForSubscriptionReplacement(
        activity: Activity,
        storeProduct: StoreProduct,
        oldPurchaseToken: String,
        oldSubscriptionPrice: Float?,
        billingPartnerAccountId: String?,
        profileId: String?
    ): LaunchBillingFlowResult

    /**
     * A null result makes InAppPurchaseManagerImpl launch an ordinary purchase instead of a
     * replacement.
     */
    suspend fun getPurchaseToken(sku: String?): String?

    fun endConnection()

    suspend fun getIntentForManageSubscriptionNavigation(subscriptionData: SubscriptionData?): Intent?

    fun cleanupCancelledPurchases()
}
