package com.garmetia.core.models.content

/**
 * TimeToLive is a Long, so values beyond Int range are kept. Height and Width are Ints.
 */
data class Slide(
    val LandscapeUrl: String,
    val TimeToLive: Long,
    val VerticalUrl: String,
    val WallpaperType: String,
    val Height: Int,
    val Width: Int
)
