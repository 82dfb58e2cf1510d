/*
 * Gson maps the JSON keys ModifyConsumerProfilePin and Token onto these two immutable properties.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class UpdatePinResponse(@SerializedName("ModifyConsumerProfilePin") val modifyConsumerProfilePin: Boolean, @SerializedName("Token") val token: String)
