/*
 * Contract for a suspending call that gathers every track of a playlist.
 */
package com.music.choice.app.util

import com.garmetia.core.models.content.CatalogContent

interface PlaylistTrackCollector {
    suspend fun retrieveAllTracks(playlist: CatalogContent)
}
