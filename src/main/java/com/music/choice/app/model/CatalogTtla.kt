/*
 * Maps one catalog item from JSON, where Gson renames keys Line1 to Line4 onto artist, title,
 * album and extra; content fields keep their names.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CatalogTtla(
    @SerializedName("Line1") val Artist: String,
    @SerializedName("Line2") val Title: String,
    @SerializedName("Line3") val Album: String,
    @SerializedName("Line4") val Extra: String?,
    val ContentId: String? = null,               // ← nullable and defaulted
    val ContentType: String? = null,
    val ContentSubType: String? = null,
) : Serializable
