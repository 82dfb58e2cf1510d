/*
 * Gson model of a device whose string fields default to empty strings and whose deleted flag
 * defaults to false when built without those arguments.
 */
package com.garmetia.core.models.products

import com.google.gson.annotations.SerializedName
data class Device (
        @SerializedName("DeviceId") var deviceId: String? = "",
        @SerializedName("DeviceFriendlyName") var deviceFriendlyName: String? = "",
        @SerializedName("DeviceRegistryId") var deviceRegistryId: String? = "",
        @SerializedName("DeviceType") var deviceType: String? = "",
        @SerializedName("Deleted") var deleted: Boolean = false
)
