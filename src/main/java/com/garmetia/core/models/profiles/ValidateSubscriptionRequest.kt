/*
 * Gson-mapped body for validating a subscription SKU with a billing partner.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName

/**
 * Uses the same JSON keys as SubscriptionRequest for the fields they share.
 */
data class ValidateSubscriptionRequest(
    @SerializedName("SubscriptionSkuId")
    val subscriptionSkuId: Int,
    @SerializedName("BillingPartnerId")
    val billingPartnerId: Int,
    @SerializedName("TPAPSKU")
    val tpapSKU: String?,
    @SerializedName("Offers")
    val offers: List<SubscriptionOffer>?
)
