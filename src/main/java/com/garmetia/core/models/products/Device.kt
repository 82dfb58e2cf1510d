package com.garmetia.core.models.products

/**
 * Every field has a default, so a Device needs no arguments.
 */
data class Device (
        var DeviceId: String? = "",
        var DeviceFriendlyName: String? = "",
        var DeviceRegistryId: String? = "",
        var DeviceType: String? = "",
        var Deleted: Boolean = false
)
