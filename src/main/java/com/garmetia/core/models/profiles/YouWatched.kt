package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A watched-content record for one consumer profile. lastModifiedDateTime is its only nullable
 * field.
 */
data class YouWatched(@SerializedName("ContentId") val contentId: String,
                      @SerializedName("ContentType") val contentType: String,
                      @SerializedName("ContentSubType") val contentSubType: String,
                      @SerializedName("ConsumerProfileId") val consumerProfileId: String,
                      @SerializedName("ProfileFavoriteId") val profileFavoriteId: String,
                      @SerializedName("Deleted") val deleted: Boolean,
                      @SerializedName("ProcessInfo") val processInfo: String,
                      @SerializedName("LastModifiedDateTime") val lastModifiedDateTime: Date?)
