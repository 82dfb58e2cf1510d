package com.garmetia.core.models.profiles

import com.garmetia.core.models.content.CatalogContent

/**
 * The two source fields default to empty, so callers may leave them out; the other three must be
 * passed, though each may be null.
 */
data class NewPlaylistData(
    var ContentName: String?,
    var ContentSubType: String?,
    var Items: List<CatalogContent>?,
    var sourcePlaylistContentId: String = "",
    var sourcePlaylistContentName: String = ""
)
