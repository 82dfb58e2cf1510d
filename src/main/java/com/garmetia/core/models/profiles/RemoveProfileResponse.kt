/*
 * Gson reads the RemoveConsumerProfileFromDeviceProfile key into this single Boolean result.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class RemoveProfileResponse (
    @SerializedName("RemoveConsumerProfileFromDeviceProfile") val removeConsumerProfileFromDeviceProfile: Boolean
)
