/*
 * Carries a new playlist's name, subtype and items under Gson keys, plus an optional source
 * playlist id and name.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.PlaylistContentItem

/**
 * The two source fields lack SerializedName, so Gson keys them by their property names.
 */
data class CreatePlaylistData(
    @SerializedName("ContentName")
    val contentName: String,
    @SerializedName("ContentSubType")
    val contentSubType: String,
    @SerializedName("Items")
    val items: MutableList<PlaylistContentItem>,
    var sourcePlaylistContentId: String = "",
    var sourcePlaylistContentName: String = ""
)
