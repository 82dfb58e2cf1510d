/*
 * Wraps the single Boolean result of removing a consumer profile from a device profile.
 */
package com.music.choice.app.model

data class RemoveProfileResponse(
    val RemoveConsumerProfileFromDeviceProfile: Boolean
)
