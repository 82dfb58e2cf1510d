/*
 * Holds one integer field and serves as the playlists entry of CatalogCountData.
 */
package com.music.choice.app.model

import java.io.Serializable

data class CatalogPlaylist(
    val uclvideo: Int
) : Serializable
