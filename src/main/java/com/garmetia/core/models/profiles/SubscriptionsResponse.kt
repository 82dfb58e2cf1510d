/*
 * Gson-mapped reply holding an account's household subscriptions and products.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.products.Product

/**
 * productList has no SerializedName, so Gson reads it under the key "productList".
 */
data class SubscriptionsResponse(
    @SerializedName("ConsumerAccountId") val consumerAccountId: String?,
    @SerializedName("HouseholdSubscriptions") val householdSubscriptions: List<HouseholdSubscription>?,
    val productList: List<Product>?
)
