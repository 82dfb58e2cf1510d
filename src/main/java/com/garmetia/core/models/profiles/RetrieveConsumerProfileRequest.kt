/*
 * Gson writes the device registry id, email and PIN under capitalized JSON keys; all three are
 * required, non-null strings.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class RetrieveConsumerProfileRequest (
    @SerializedName("DeviceRegistryId") val deviceRegistryId: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Pin") val pin: String
)
