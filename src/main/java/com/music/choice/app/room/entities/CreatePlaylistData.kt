/*
 * Describes a playlist to create; Gson maps three fields to capitalised keys, while the
 * unannotated source fields keep their names and default to empty.
 */
package com.music.choice.app.room.entities

import com.google.gson.annotations.SerializedName

data class CreatePlaylistData(
    @SerializedName("ContentName")
    val contentName: String,
    @SerializedName("ContentSubType")
    val contentSubType: String,
    @SerializedName("Items")
    val items : List<PlaylistContentItem>,
    var sourcePlaylistContentId : String = "",
    var sourcePlaylistContentName : String = ""
)
