/*
 * Declares the purchase entry points: subscribe starts a new subscription and replaceSubscription
 * swaps an existing one. Both report their outcome as a SubscriptionResult.
 */
package com.music.choice.app.iap

import android.app.Activity
import com.music.choice.app.util.accounts.SubscriptionPackage
import com.garmetia.core.models.products.Package
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription

interface InAppPurchaseManager {
    suspend fun subscribe(
        activity: Activity,
        product: Product,
        zPackage: SubscriptionPackage,
        parentSubscription: HouseholdSubscription?,
        profileID: String?
    ): SubscriptionResult

    /**
     * In the implementation, subscribedPackage supplies the old SKU and price, and
     * ownedProductEndDate is stored on the pending transaction.
     */
    suspend fun replaceSubscription(
        activity: Activity,
        product: Product,
        newPackage: SubscriptionPackage,
        parentSubscription: HouseholdSubscription?,
        subscribedPackage: Package?,
        ownedProductEndDate: String?,
        profileID: String?
    ): SubscriptionResult
}
