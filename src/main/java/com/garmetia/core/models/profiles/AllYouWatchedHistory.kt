package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent

/**
 * youWatchedList, artistChannels and artists are non-null and mutable, while the other per-type
 * lists are nullable and need a null check before reading. Equality also compares current list
 * contents.
 */
data class AllYouWatchedHistory(
    @SerializedName("ConsumerProfileId") val consumerProfileId: String,
    @SerializedName("ContentType") val contentType: List<String>,
    @SerializedName("ContentSubtype") val contentSubtype: List<String>,
    @SerializedName("IncludeDeleted") val includeDeleted: Boolean,
    @SerializedName("StartIndex") val startIndex: Int,
    @SerializedName("ResultCount") val resultCount: Int,
    @SerializedName("TotalResultCount") val totalResultCount: Int,
    @SerializedName("AvailableCount") val availableCount: Int,
    @SerializedName("LastSyncDate") val lastSyncDate: String,
    @SerializedName("TracksCount") val tracksCount: Int,
    @SerializedName("ShowsCount") val showsCount: Int,
    @SerializedName("ChannelsCount") val channelsCount: Int,
    @SerializedName("ArtistChannelsCount") val artistChannelsCount: Int,
    @SerializedName("AlbumsCount") val albumsCount: Int,
    @SerializedName("ArtistsCount") val artistsCount: Int,
    @SerializedName("PlaylistsCount") val playlistsCount: Int,
    @SerializedName("YouWatchedList") val youWatchedList: MutableList<CatalogContent>,
    @SerializedName("Tracks") val tracks: List<CatalogContent>?,
    @SerializedName("Shows") val shows: List<CatalogContent>?,
    @SerializedName("Channels") val channels: List<CatalogContent>?,
    @SerializedName("ArtistChannels") val artistChannels: MutableList<CatalogContent>,
    @SerializedName("Albums") val albums: List<CatalogContent>?,
    @SerializedName("Artists") val artists: MutableList<CatalogContent>,
    @SerializedName("Playlists") val playlists: List<CatalogContent>?
)
