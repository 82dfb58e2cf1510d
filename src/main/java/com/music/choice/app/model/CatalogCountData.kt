/*
 * Groups five Serializable count objects so that CatalogContent.CountData serializes as one tree.
 */
package com.music.choice.app.model

import java.io.Serializable

data class CatalogCountData(
    val tracks: CatalogTracks,
    val albums: CatalogAlbums,
    val playlists: CatalogPlaylist,
    val channels: CatalogChannels,
    val facts: CatalogFacts
) : Serializable
