/*
 * Immutable value holder for paging numbers (StartIndex, ResultCount, TotalResultCount), per-kind
 * counts and per-kind lists of CatalogContent; as a data class it gets value equality, copy and
 * toString.
 */
package com.music.choice.app.model

/**
 * Tracks, Shows, Channels and Playlists are nullable while YouWatchedList, ArtistChannels, Albums
 * and Artists are not, so readers must null-check only those four.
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
    val YouWatchedList: List<CatalogContent>,
    val Tracks: List<CatalogContent>?,
    val Shows: List<CatalogContent>?,
    val Channels: List<CatalogContent>?,
    val ArtistChannels: List<CatalogContent>,
    val Albums: List<CatalogContent>,
    val Artists: List<CatalogContent>,
    val Playlists: List<CatalogContent>?
)
