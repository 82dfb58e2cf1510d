package com.garmetia.core.models.profiles

import com.garmetia.core.models.products.Product

data class SubscriptionsResponse(
    val ConsumerAccountId: String?,
    val HouseholdSubscriptions: List<HouseholdSubscription>?,
    val productList: List<Product>?
)
