package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent

/**
 * Loads the playlist tracks for [contentId] into [userPlaylistActionsLD], unless the id is
 * missing or "0".
 */
private suspend fun PlaylistRepository.getPlaylistTracksActionsInternal(
    contentId: String?, userPlaylistActionsLD: SingleLiveEvent<CatalogContent>,
) {
    contentId?.let {
        // "0" is treated as no playlist. This return exits the whole function, not just the let
        // block.
        if (contentId == "0") { return }
        getPlaylistTracksInternal(contentId, userPlaylistActionsLD)
    }
}
