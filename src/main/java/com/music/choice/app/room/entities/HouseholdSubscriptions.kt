/*
 * Holds one household's subscription record: trial and paid dates as unparsed strings, remaining
 * trial days, status, SKU data, products, identifiers and a deleted flag.
 */
package com.music.choice.app.room.entities

/**
 * Every property is nullable but defaults to an empty string, zero, an empty list or false, so a
 * no-argument instance holds blanks rather than nulls.
 */
data class HouseholdSubscriptions(
    val PaidStartDate: String? = "",
    val TrialEndDate: String? = "",
    val TrialStartDate: String? = "",
    val RemainingTrialDays: Int? = 0,
    val SubscriptionStatus: String? = "",
    val TPAPSkuAssigned: String? = "",
    val SubscriptionSkuId: Int?=0,
    val Description: String? = "",
    val Products: List<HouseholdProducts>? = emptyList(),
    val MSOID:Int? = 0,
    val HouseholdId:String? = "",
    val HouseholdSubscriptionId:String? = "",
    val Deleted: Boolean? = false
)
