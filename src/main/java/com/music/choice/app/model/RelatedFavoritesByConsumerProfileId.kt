/*
 * Immutable favorites result that pairs paging counts and sync options with favorite records and
 * separate catalog lists for each content kind.
 */
package com.music.choice.app.model

import com.music.choice.app.room.entities.Favorite

/**
 * FavoriteList and each catalog list may be null, so callers must check before iterating.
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
