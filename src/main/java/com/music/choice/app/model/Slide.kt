/*
 * Wallpaper slide with landscape and vertical image URLs, size and time to live.
 */
package com.music.choice.app.model

data class Slide(
    val LandscapeUrl: String,
    val TimeToLive: Long,
    val VerticalUrl: String,
    val WallpaperType: String,
    val Height: Int,
   val Width: Int
) {
    companion object {
        /**
         * Placeholder slide with empty strings, zero size and a TimeToLive of 30.
         */
        val EMPTY_SLIDE = Slide("", 30L, "", "", 0, 0)
    }
}
