package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Just like [Ttla], with the [contentId], [ContentType] and [ContentSubType] properties.
 */
data class CatalogTtla(
    @SerializedName("Line1")
    override val artist: String,
    @SerializedName("Line2")
    override val title: String,
    @SerializedName("Line3")
    override val album: String,
    @SerializedName("Line4")
    override val extra: String?,
    @SerializedName("ContentId")
    override val contentId: String? = null,
    val ContentType: String? = null,
    val ContentSubType: String? = null
) : Ttla, Serializable
