/*
 * Holds a channel's playlist as Gson parses it from the serialized keys, and can join an earlier
 * playlist ahead of its own items.
 */
package com.garmetia.core.models

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent

data class ChannelPlaylist(
    @SerializedName("ChannelID") val channelID: Int? = null,
    @SerializedName("TimeToLive") var timeToLive: Int? = null,
    @SerializedName("PlaylistID") val playlistID: String? = null,
    @SerializedName("NextIndex") var nextIndex: Int? = null,
    @SerializedName("Playlist") var playlist: MutableList<CatalogContent>? = null,
    @SerializedName("ContentId") val contentId: String? = null,
    @SerializedName("ContentType") val contentType: String? = null,
    @SerializedName("ContentSubType") val contentSubType: String? = null
) {
    fun prepend(oldPlaylist: ChannelPlaylist?) {
        // Copying into a new list leaves both source lists unchanged.
        val groupedList = mutableListOf<CatalogContent>()
        // A null old playlist or list adds nothing; old [a, b] and current [c] give [a, b, c].
        groupedList.addAll(oldPlaylist?.playlist ?: listOf())
        groupedList.addAll(playlist ?: listOf())
        // Only playlist changes, so nextIndex and timeToLive keep this instance's values.
        playlist = groupedList
    }
}
