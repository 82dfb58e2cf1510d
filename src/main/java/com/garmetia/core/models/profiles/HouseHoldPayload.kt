package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
/**
 * consumerProfileId is the only id that cannot be null; the other three can.
 */
data class HouseHoldPayload(
        @SerializedName("ConsumerProfileId") val consumerProfileId: String,
        @SerializedName("MVPDUserId") val mvpdUserId: String?,
        @SerializedName("TVEHouseholdId") val tveHouseholdId: String?,
        @SerializedName("ConsumerHouseholdId") val consumerHouseholdId: String?
)
