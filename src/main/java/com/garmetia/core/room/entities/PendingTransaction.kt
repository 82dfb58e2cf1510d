/*
 * Immutable value grouping a product's subscription SKU identifiers, optional TPAP SKU variants,
 * and trial, add-on and replacement flags.
 */
package com.garmetia.core.room.entities

/**
 * Equality covers all fourteen properties, and only endDateTime has a default (null), so callers
 * may omit it.
 */
data class PendingTransaction(
    val productId: String,
    val parentHouseholdSubscriptionID: String?,
    val mvpdId: Int?,
    val subscriptionSkuId: Int,
    val skuName: String?,
    val terms: String?,
    val tpapSku: String?,
    val tpapPaidSkuId: String?,
    val tpapTrialSkuId: String?,
    val productName: String,
    val isAddOn: Boolean,
    val isTrial: Boolean,
    val isReplacement: Boolean,
    val endDateTime: String? = null
)
