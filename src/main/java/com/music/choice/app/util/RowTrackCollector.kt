/*
 * Declares one suspending call that returns tracks for a track and row.
 */
package com.music.choice.app.util

import com.garmetia.core.models.content.CatalogContent

interface RowTrackCollector {
    suspend fun retrieveAllSimilarTracks(track: CatalogContent, row: CatalogContent) : List<CatalogContent>
}
