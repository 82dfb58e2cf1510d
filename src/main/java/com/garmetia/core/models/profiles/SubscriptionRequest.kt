/*
 * Gson-mapped body for creating a subscription with a SKU, billing partner, optional offers and
 * order details.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName

/**
 * CreateDateTime is sent as a Long, while EndDateTime is a String that defaults to null when not
 * given.
 */
data class SubscriptionRequest(
    @SerializedName("BillingPartnerId")
    val billingPartnerId: Int,
    @SerializedName("Offers")
    val offers: List<SubscriptionOffer>?,
    @SerializedName("MVPDOrderNumber")
    val mvpdOrderNumber: String,
    @SerializedName("CreateDateTime")
    val createDateTime: Long,
    @SerializedName("SubscriptionSkuId")
    val subscriptionSkuId: Int,
    @SerializedName("TPAPSKU")
    val tpapSKU: String?,
    @SerializedName("ByPassTrial")
    val byPassTrial: Boolean?,
    @SerializedName("EndDateTime")
    val endDateTime: String? = null,
)
