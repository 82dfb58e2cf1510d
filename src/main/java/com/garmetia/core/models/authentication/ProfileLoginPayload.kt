/*
 * Profile login body whose two ids default to null; Gson's default settings leave null fields out.
 */
package com.garmetia.core.models.authentication

import com.google.gson.annotations.SerializedName
data class ProfileLoginPayload(@SerializedName("ConsumerProfileId") val consumerProfileId: String? = null,
                               @SerializedName("DeviceRegistryId") val deviceRegistryId: String? = null)
