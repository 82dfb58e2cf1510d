/*
 * Holds the request body for updating a subscription, with each property mapped to its capitalized
 * JSON key.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName

/**
 * Only the last three properties are nullable, and the final two default to null, so callers may
 * leave them out.
 */
data class PutSubscriptionRequest(
    @SerializedName("SubscriptionStateId") val subscriptionStateId: Int,
    @SerializedName("MVPDOrderNumber") val mvpdOrderNumber: String,
    @SerializedName("HouseholdSubscriptionId") val householdSubscriptionId: String?,
    @SerializedName("SubscriptionSkuId") val subscriptionSkuId: Int,
    @SerializedName("SubscriptionEndDate") val subscriptionEndDate: String? = null,
    @SerializedName("BillingPartnerId") val billingPartnerId: Int? = null
)
