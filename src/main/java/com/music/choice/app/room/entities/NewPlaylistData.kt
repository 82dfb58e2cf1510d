/*
 * Mutable holder for a new playlist's name, subtype and catalog items, plus an optional source
 * playlist id and name.
 */
package com.music.choice.app.room.entities

import com.music.choice.app.model.CatalogContent

data class NewPlaylistData
        (
                var ContentName: String?,
                var ContentSubType: String?,
                var Items: List<CatalogContent>?,
                var sourcePlaylistContentId: String = "",
                var sourcePlaylistContentName: String = ""
        ) {
}
