package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Just like [Ttla], with the [ContentId], [ContentType] and [ContentSubType] properties.
 */
data class CatalogTtla(
    @SerializedName("Line1")
    override val Artist: String,
    @SerializedName("Line2")
    override val Title: String,
    @SerializedName("Line3")
    override val Album: String,
    @SerializedName("Line4")
    override val Extra: String?,
    override val ContentId: String? = null,
    val ContentType: String? = null,
    val ContentSubType: String? = null
) : Ttla, Serializable
