package com.garmetia.core.models.profiles

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Favorite

/**
 * FavoriteList and the five content lists may be null, so callers must check them before use.
 * ContentSubtype and ContentType hold elements of no fixed type.
 */
data class RelatedFavoritesByConsumerProfileId(
    val ConsumerProfileId: String,
    val ContentSubtype: List<Any>,
    val ContentType: List<Any>,
    val FavoriteList: List<Favorite>?,
    val IncludeDeleted: Boolean,
    val LastSyncDate: String,
    val ResultCount: Int,
    val StartIndex: Int,
    val TotalResultCount: Int,
    val Tracks: List<CatalogContent>?,
    val Channels: List<CatalogContent>?,
    val Albums: List<CatalogContent>?,
    val Artists: List<CatalogContent>?,
    val Playlists: List<CatalogContent>?
)
