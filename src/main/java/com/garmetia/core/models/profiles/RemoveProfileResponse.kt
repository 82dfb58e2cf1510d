package com.garmetia.core.models.profiles

/**
 * No default, so every instance must state the removal result explicitly.
 */
data class RemoveProfileResponse (
    val RemoveConsumerProfileFromDeviceProfile: Boolean
)
