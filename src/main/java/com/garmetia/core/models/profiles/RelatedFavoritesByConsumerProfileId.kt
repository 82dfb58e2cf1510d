package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Favorite

/**
 * favoriteList and the five content lists may be null, so callers must check them before use.
 * contentSubtype and contentType hold elements of no fixed type.
 */
data class RelatedFavoritesByConsumerProfileId(
    @SerializedName("ConsumerProfileId") val consumerProfileId: String,
    @SerializedName("ContentSubtype") val contentSubtype: List<Any>,
    @SerializedName("ContentType") val contentType: List<Any>,
    @SerializedName("FavoriteList") val favoriteList: List<Favorite>?,
    @SerializedName("IncludeDeleted") val includeDeleted: Boolean,
    @SerializedName("LastSyncDate") val lastSyncDate: String,
    @SerializedName("ResultCount") val resultCount: Int,
    @SerializedName("StartIndex") val startIndex: Int,
    @SerializedName("TotalResultCount") val totalResultCount: Int,
    @SerializedName("Tracks") val tracks: List<CatalogContent>?,
    @SerializedName("Channels") val channels: List<CatalogContent>?,
    @SerializedName("Albums") val albums: List<CatalogContent>?,
    @SerializedName("Artists") val artists: List<CatalogContent>?,
    @SerializedName("Playlists") val playlists: List<CatalogContent>?
)
