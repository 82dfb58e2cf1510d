package com.garmetia.core.models.profiles

import com.garmetia.core.models.content.CatalogContent

/**
 * YouWatchedList, ArtistChannels and Artists are non-null and mutable, while the other per-type
 * lists are nullable and need a null check before reading. Equality also compares current list
 * contents.
 */
data class AllYouWatchedHistory(
    val ConsumerProfileId: String,
    val ContentType: List<String>,
    val ContentSubtype: List<String>,
    val IncludeDeleted: Boolean,
    val StartIndex: Int,
    val ResultCount: Int,
    val TotalResultCount: Int,
    val AvailableCount: Int,
    val LastSyncDate: String,
    val TracksCount: Int,
    val ShowsCount: Int,
    val ChannelsCount: Int,
    val ArtistChannelsCount: Int,
    val AlbumsCount: Int,
    val ArtistsCount: Int,
    val PlaylistsCount: Int,
    val YouWatchedList: MutableList<CatalogContent>,
    val Tracks: List<CatalogContent>?,
    val Shows: List<CatalogContent>?,
    val Channels: List<CatalogContent>?,
    val ArtistChannels: MutableList<CatalogContent>,
    val Albums: List<CatalogContent>?,
    val Artists: MutableList<CatalogContent>,
    val Playlists: List<CatalogContent>?
)
