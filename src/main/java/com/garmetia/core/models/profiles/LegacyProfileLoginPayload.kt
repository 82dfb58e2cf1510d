/*
 * Gson-mapped login body; PIN has no SerializedName, so Gson uses the property name itself.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class LegacyProfileLoginPayload(@SerializedName("DeviceRegistryId") val deviceRegistryId: String,
                               @SerializedName("Email") val email: String,
                               val PIN: String?)
