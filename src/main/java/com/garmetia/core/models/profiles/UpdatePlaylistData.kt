/*
 * Gson-mapped payload for updating a playlist: its id, categories, content descriptors and item
 * list.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.PlaylistContentItem

/**
 * As a data class, two payloads with equal fields compare equal, and toString prints every field.
 */
data class UpdatePlaylistData(
    @SerializedName("PlaylistId")
    val playlistId: String,
    @SerializedName("Categories")
    val categories: List<String>,
    @SerializedName("ContentName")
    val contentName: String,
    @SerializedName("ContentSubType")
    val contentSubType: String,
    @SerializedName("ContentType")
    val contentType: String,
    @SerializedName("Items")
    val items: List<PlaylistContentItem>
)
