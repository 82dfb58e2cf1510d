package com.garmetia.core.models.profiles

/**
 * All three strings are required and non-null; none has a default.
 */
data class RetrieveConsumerProfileRequest (
    val DeviceRegistryId: String,
    val Email: String,
    val Pin: String
)
