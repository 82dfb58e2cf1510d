/*
 * Maps one search reply, grouped by content category, from JSON through Gson. Each property holds
 * the SearchResponse for one category under its exact JSON key. Gson matches these keys
 * case-sensitively, so lowercase keys such as holidayvideotracks must keep their spelling. A
 * category absent from the JSON is left null, so readers must null-check each one before using its
 * contents.
 */
package com.garmetia.core.models

import com.google.gson.annotations.SerializedName

/**
 * This class holds no logic. The lofiPlaylists and lofiTracks properties read the
 * lofivideoplaylists and lofivideotracks keys, so their property names and JSON keys differ.
 */
data class SearchContentResponse(
    @SerializedName("Albums")
    val albums: SearchResponse?,

    @SerializedName("Artists")
    val artists: SearchResponse?,

    @SerializedName("AudioChannels")
    val audioChannels: SearchResponse?,

    @SerializedName("AudioPlaylists")
    val audioPlaylists: SearchResponse?,

    @SerializedName("AudioTracks")
    val audioTracks: SearchResponse?,

    @SerializedName("Containers")
    val containers: SearchResponse?,

    @SerializedName("CoveredItems")
    val coveredItems: SearchResponse?,

    @SerializedName("FeaturingItems")
    val featuringItems: SearchResponse?,

    @SerializedName("holidayvideoplaylists")
    val holidayVideoPlaylists: SearchResponse?,

    @SerializedName("holidayvideotracks")
    val holidayVideoTracks: SearchResponse?,

    @SerializedName("KaraokePlaylists")
    val karaokePlaylists: SearchResponse?,

    @SerializedName("KaraokeTracks")
    val karaokeTracks: SearchResponse?,

    @SerializedName("MixtapePlaylists")
    val mixtapePlaylists: SearchResponse?,

    @SerializedName("relaxplaylists")
    val relaxPlaylists: SearchResponse?,

    @SerializedName("relaxtracks")
    val relaxTracks: SearchResponse?,

    @SerializedName("lofivideoplaylists")
    val lofiPlaylists: SearchResponse?,

    @SerializedName("lofivideotracks")
    val lofiTracks: SearchResponse?,

    @SerializedName("Shows")
    val shows: SearchResponse?,

    @SerializedName("Singles")
    val singles: SearchResponse?,

    @SerializedName("VideoChannels")
    val videoChannels: SearchResponse?,

    @SerializedName("VideoPlaylists")
    val videoPlaylists: SearchResponse?,

    @SerializedName("VideoTracks")
    val videoTracks: SearchResponse?
)
