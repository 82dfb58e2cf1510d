/*
 * Holds one device's IDs, name and type plus a deleted flag; every field is mutable and has a
 * default.
 */
package com.music.choice.app.model

data class Device (
     var DeviceId:String? = "",
     var DeviceFriendlyName:String? = "",
     var DeviceRegistryId:String? = "",
     var DeviceType:String? = "",
     var Deleted: Boolean = false
)
