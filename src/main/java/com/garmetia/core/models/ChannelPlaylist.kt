package com.garmetia.core.models

import com.garmetia.core.models.content.CatalogContent

data class ChannelPlaylist(
    val ChannelID: Int? = null,
    var TimeToLive: Int? = null,
    val PlaylistID: String? = null,
    var NextIndex: Int? = null,
    var Playlist: List<CatalogContent>? = null,
    val ContentId: String? = null,
    val ContentType: String? = null,
    val ContentSubType: String? = null
) {
    /**
     * Puts the old items before the current ones, and keeps duplicates. For example, old [a, b]
     * and current [c] give [a, b, c].
     */
    fun prepend(oldPlaylist: ChannelPlaylist?) {
        val groupedList = mutableListOf<CatalogContent>()
        // A null playlist on either side counts as empty.
        groupedList.addAll(oldPlaylist?.Playlist ?: listOf())
        groupedList.addAll(Playlist ?: listOf())
        // Only Playlist changes, so NextIndex and TimeToLive keep this instance's values.
        Playlist = groupedList
    }
}
