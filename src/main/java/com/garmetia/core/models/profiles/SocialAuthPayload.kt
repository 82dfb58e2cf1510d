package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
/**
 * Every field must be supplied; typeAuth is a plain Int, not constrained here.
 */
data class SocialAuthPayload (
    @SerializedName("Token") val token: String,
    @SerializedName("TypeAuth") val typeAuth: Int,
    @SerializedName("ConsumerProfileId") val consumerProfileId: String
)
