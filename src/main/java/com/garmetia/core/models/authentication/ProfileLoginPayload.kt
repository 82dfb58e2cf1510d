package com.garmetia.core.models.authentication

/**
 * Both ids default to null, so either may be omitted.
 */
data class ProfileLoginPayload(val ConsumerProfileId: String? = null,
                               val DeviceRegistryId: String? = null)
