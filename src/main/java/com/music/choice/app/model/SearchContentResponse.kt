/*
 * Groups search results by content kind, and any kind may be null.
 */
package com.music.choice.app.model

data class SearchContentResponse(
    val Artists: SearchResponse?,
    val AudioChannels: SearchResponse?,
    val VideoChannels: SearchResponse?,
    val Shows: SearchResponse?,
    val VideoTracks: SearchResponse?,
    val VideoPlaylists: SearchResponse?,
    val AudioTracks: SearchResponse?,
    val Albums: SearchResponse?,
    val AudioPlaylists: SearchResponse?,
) {
    companion object {
        /**
         * Shared instance with all nine kinds null, usable instead of a null response; data class
         * equality lets callers compare against it.
         */
        val NO_CONTENT = SearchContentResponse(null, null, null, null, null, null, null, null, null)
    }
}
