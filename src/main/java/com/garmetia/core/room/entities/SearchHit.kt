/*
 * Holds a consumer profile's search result, read by Gson from capitalized JSON keys, wrapping
 * catalog content and its last-searched time.
 */
package com.garmetia.core.room.entities

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent
import java.util.Calendar

/**
 * consumerProfileId and lastSearched are mutable and count in equals and hashCode, so changing
 * them changes equality.
 */
data class SearchHit (
    @SerializedName("ConsumerProfileId") var consumerProfileId: String,
    @SerializedName("ContentId") val contentId: String,
    @SerializedName("ContentType") val contentType: String?,
    @SerializedName("ContentSubType") val contentSubType: String?,
    @SerializedName("ContentName") val contentName: String?,
    @SerializedName("Content") val content: CatalogContent,
    @SerializedName("LastSearched") var lastSearched: Calendar
)
