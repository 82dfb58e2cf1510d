/*
 * Describes a store-side product as the purchase flow sees it: its SKU, offer token, prices,
 * billing period, and trial and special-offer details.
 */
package com.music.choice.app.iap

import com.garmetia.core.models.profiles.SubscriptionOffer

interface StoreProduct {
    val offerToken: String?
    val sku: String
    val formattedPriceAfterTrial: String?
    val formattedPrice: String?
    val billingPeriod: StoreProductBillingPeriod?
    val hasFreeTrial: Boolean
    /**
     * Stored as productId on the pending transaction.
     */
    val idForPendingTransaction: String
    fun matches(sku: String?): Boolean
    val hasSpecialOffer: Boolean
    val specialOfferPeriod: String?
    val specialOfferPeriodString : String?
    val endDateTime: String?
    val offerList: List<SubscriptionOffer>?
}
