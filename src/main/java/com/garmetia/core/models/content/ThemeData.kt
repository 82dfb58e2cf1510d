/*
 * Holds an optional application background image, which defaults to null when no image is given.
 */
package com.garmetia.core.models.content

data class ThemeData(
    val applicationBackgroundImage: ApplicationBackgroundImage? = null
)
