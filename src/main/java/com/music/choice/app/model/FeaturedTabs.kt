/*
 * Wraps the list of featured tabs that Gson reads from the JSON key FeaturedTabs.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

data class FeaturedTabs(
    @SerializedName("FeaturedTabs") val featuredTabs: List<FeaturedTab>
)
