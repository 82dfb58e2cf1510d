/*
 * Loads every track of an album or playlist into the given content object, running on the injected
 * dispatcher. It clears the items, starts at index 0, then requests pages of up to MAX_RESULT,
 * appending each page and following the returned next index until it is null or a response has no
 * body.
 */
package com.music.choice.app.util

import com.garmetia.core.api.MediaServices
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class PlaylistTrackCollectorImpl @Inject constructor(
    private val mediaServices: MediaServices,
    private val ioDispatcher: CoroutineContext
) : PlaylistTrackCollector {

    companion object {
        const val MAX_RESULT = 100
    }

    override suspend fun retrieveAllTracks(playlist: CatalogContent)  = withContext(ioDispatcher){
        // Resetting items and index means a repeat call refetches from the start instead of adding
        // duplicates to an earlier list.
        playlist.items = arrayListOf()
        playlist.nextIndex = 0
        getNextPageOfTracks(playlist)
    }

    // Fetches pages until there is no next index or the response has no body.
    private suspend fun getNextPageOfTracks(playlist: CatalogContent) {
        // A null next index marks the last page.
        playlist.nextIndex?: return
        val dataResponse =
            if(playlist.playlistType() == PlaylistType.Album)
                mediaServices.getAlbumTracks(playlist.contentId, MAX_RESULT, playlist.nextIndex!!).await()
            else
                mediaServices.getPlaylistTracks(playlist.contentId, playlist.nextIndex!!, MAX_RESULT).await()
        val trackResponse = dataResponse.body() ?: return
        trackResponse.items?.let {  playlist.items?.addAll(it) }
        playlist.nextIndex = trackResponse.nextIndex
        playlist.totalResultCount = trackResponse.totalResultCount
        getNextPageOfTracks(playlist)
    }
}
