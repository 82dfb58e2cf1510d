/*
 * Gson-mapped reply holding a single IP address string under IPAddress.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName

data class ExternalIPResponse(@SerializedName("IPAddress") val ipAddress: String)
