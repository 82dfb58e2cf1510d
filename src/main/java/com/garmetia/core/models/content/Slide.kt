package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
/**
 * timeToLive is a Long, so values beyond Int range are kept. height and width are Ints.
 */
data class Slide(
    @SerializedName("LandscapeUrl") val landscapeUrl: String,
    @SerializedName("TimeToLive") val timeToLive: Long,
    @SerializedName("VerticalUrl") val verticalUrl: String,
    @SerializedName("WallpaperType") val wallpaperType: String,
    @SerializedName("Height") val height: Int,
    @SerializedName("Width") val width: Int
)
