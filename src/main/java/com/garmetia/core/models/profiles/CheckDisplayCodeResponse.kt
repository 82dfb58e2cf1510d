package com.garmetia.core.models.profiles

/**
 * Only CreatedProfileId, ConsumerEmail and ConsumerDisplayName are var, so only these can change
 * after construction.
 */
data class CheckDisplayCodeResponse(
        val RegistrationCodeId: Int,
        val DeviceRegistryId: String,
        val DisplayCode: String,
        val CodeExpirationDateTime: String,
        val ActionItem: String,
        var CreatedProfileId: String,
        val RegistrationId: String,
        var ConsumerEmail: String,
        var ConsumerDisplayName: String
)
