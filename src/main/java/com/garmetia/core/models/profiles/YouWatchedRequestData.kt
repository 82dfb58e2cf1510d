package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
/**
 * deleted is mutable and nullable, so it can be left unset or set after construction.
 */
data class YouWatchedRequestData(@SerializedName("ContentId") val contentId: String,
                                 @SerializedName("ContentType") val contentType: String,
                                 @SerializedName("ContentSubType") val contentSubType: String,
                                 @SerializedName("Deleted") var deleted: Boolean?)
