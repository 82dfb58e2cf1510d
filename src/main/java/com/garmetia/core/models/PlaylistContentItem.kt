/*
 * Describes one playlist entry by content ID, type and subtype, read by Gson from capitalized JSON
 * keys.
 */
package com.garmetia.core.models

import com.google.gson.annotations.SerializedName

data class PlaylistContentItem(
    @SerializedName("ContentId")
    val contentId: String,
    @SerializedName("ContentType")
    val contentType: String,
    @SerializedName("ContentSubType")
    val contentSubType: String,
)
