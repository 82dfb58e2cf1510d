/*
 * Gson-mapped validation reply carrying trial, billing, discount and process details; all fields
 * are nullable.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName

/**
 * Reads the SKU from the key "tpapSku", not the "TPAPSKU" key the requests write, and Gson key
 * matching is case-sensitive.
 */
class ValidateSubscriptionResponse (
    @SerializedName("tpapSku")
    val tpapSKU: String?,
    @SerializedName("TrialPeriod")
    val trialPeriod: Int?,
    @SerializedName("BillingPartnerId")
    val billingPartnerId: Int?,
    @SerializedName("BillingPartnerAccountId")
    val billingPartnerAccountId: String?,
    @SerializedName("BillingAccountId")
    val billingAccountId: String?,
    @SerializedName("MVPDDiscountCode")
    val mvpdDiscountCode: String?,
    @SerializedName("ProcessInfo")
    val processInfo: String?,
    @SerializedName("ProcessCode")
    val processCode: Int?,
    @SerializedName("Message")
    val message: String?,
)
