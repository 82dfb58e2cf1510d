/*
 * Immutable item reference whose three fields map to the Gson JSON keys ContentId, ContentType and
 * ContentSubType.
 */
package com.music.choice.app.room.entities

import com.google.gson.annotations.SerializedName

data class PlaylistContentItem (
        @SerializedName("ContentId")
        val contentId: String,
        @SerializedName("ContentType")
        val contentType: String,
        @SerializedName("ContentSubType")
        val contentSubType: String
)
{
}
