/*
 * Gson-mapped body for one favourite entry: content id, type and subtype, plus a Deleted flag.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class FavoritePayload(@SerializedName("ContentId") val contentId: String,
                           @SerializedName("ContentType") val contentType: String,
                           @SerializedName("ContentSubType") val contentSubType: String,
                           @SerializedName("Deleted") val deleted: Boolean)
