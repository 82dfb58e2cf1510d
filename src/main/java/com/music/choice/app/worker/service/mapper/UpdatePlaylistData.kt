/*
 * Holds one playlist update that Gson reads from JSON, matching each property to a capitalized key
 * such as "PlaylistId" through its SerializedName annotation.
 */
package com.music.choice.app.worker.service.mapper

import com.google.gson.annotations.SerializedName
import com.music.choice.app.room.entities.PlaylistContentItem

/**
 * The items use the Room entity PlaylistContentItem directly, so the JSON item fields map straight
 * onto that entity.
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
