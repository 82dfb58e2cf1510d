/*
 * Gson fills Contents from the Results key; ChannelId sits beside it.
 */
package com.music.choice.app.model

import com.garmetia.core.models.content.CatalogContent
import com.google.gson.annotations.SerializedName

data class ContentResponse(
    val ChannelId: Int,
    @SerializedName("Results")
    val Contents: List<CatalogContent>
)
