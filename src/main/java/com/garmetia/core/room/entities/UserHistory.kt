package com.garmetia.core.room.entities

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent
import java.util.Calendar

/**
 * Equality and hashCode include lastWatched, so two entries for the same content compare unequal.
 */
data class UserHistory(@SerializedName("ConsumerProfileId") var consumerProfileId: String,
                       @SerializedName("ContentId") val contentId: String,
                       @SerializedName("ContentType") val contentType: String,
                       @SerializedName("ContentSubType") val contentSubType: String,
                       @SerializedName("ContentName") var contentName: String,
                       @SerializedName("Content") val content: CatalogContent,
                       @SerializedName("LastWatched") var lastWatched: Calendar)
