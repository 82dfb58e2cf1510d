package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
/**
 * Only createdProfileId, consumerEmail and consumerDisplayName are var, so only these can change
 * after construction.
 */
data class CheckDisplayCodeResponse(
        @SerializedName("RegistrationCodeId") val registrationCodeId: Int,
        @SerializedName("DeviceRegistryId") val deviceRegistryId: String,
        @SerializedName("DisplayCode") val displayCode: String,
        @SerializedName("CodeExpirationDateTime") val codeExpirationDateTime: String,
        @SerializedName("ActionItem") val actionItem: String,
        @SerializedName("CreatedProfileId") var createdProfileId: String,
        @SerializedName("RegistrationId") val registrationId: String,
        @SerializedName("ConsumerEmail") var consumerEmail: String,
        @SerializedName("ConsumerDisplayName") var consumerDisplayName: String
)
