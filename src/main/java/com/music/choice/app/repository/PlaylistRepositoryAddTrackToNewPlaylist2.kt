package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.NewPlaylistData

/**
 * Adds [content] as a track to the items of [newPlaylistData], publishes the playlist when the
 * track was added and posts the result to [added].
 */
private fun PlaylistRepository.addTrackToNewPlaylistInternal(
    newPlaylistData: NewPlaylistData,
    content: CatalogContent,
    added: SingleLiveEvent<Boolean>,
) {
    // A null items list gives false, so nothing is published and false is still posted.
    var isAdded = newPlaylistData.items?.add(content) ?: false
    // The playlist is published before the result, and only when the add returned true.
    if (isAdded) { newPlaylistLD.postValue(newPlaylistData) }
    added.postValue(isAdded)
}
