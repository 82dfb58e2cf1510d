/*
 * Converts a catalog playlist into the data used to update a playlist. Missing fields get
 * defaults: the playlist id becomes "0", the name becomes empty, and categories and items become
 * empty lists. The content type and subtype are passed through unchanged.
 */
package com.music.choice.app.worker.service.mapper

import com.music.choice.app.model.mappers.Mapper
import com.garmetia.core.models.PlaylistContentItem
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.UpdatePlaylistData

import javax.inject.Inject

class CustomPlaylistToUpdatePlaylistData @Inject constructor() : Mapper<CatalogContent, UpdatePlaylistData> {

    override suspend fun map(from: CatalogContent): UpdatePlaylistData {
        // Each item is rebuilt from just its contentId, contentType and contentSubType.
        return UpdatePlaylistData(
            playlistId = from.playlistId ?: "0",
            contentName = from.contentName ?: "",
            contentSubType = from.contentSubType,
            contentType = from.contentType,
            categories = from.categories ?: emptyList(),
            items = from.items?.map { PlaylistContentItem(
                contentId = it.contentId,
                contentType = it.contentType,
                contentSubType = it.contentSubType
            ) } ?: emptyList(),
        )
    }
}
