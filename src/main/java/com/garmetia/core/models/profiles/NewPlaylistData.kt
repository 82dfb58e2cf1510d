/*
 * Holds a new playlist's name, subtype and catalog items, which Gson maps to capitalized JSON
 * keys.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent

/**
 * The two source fields have no SerializedName, so Gson uses their property names.
 */
data class NewPlaylistData(
    @SerializedName("ContentName") var contentName: String?,
    @SerializedName("ContentSubType") var contentSubType: String?,
    @SerializedName("Items") var items: MutableList<CatalogContent>?,
    var sourcePlaylistContentId: String = "",
    var sourcePlaylistContentName: String = ""
)
