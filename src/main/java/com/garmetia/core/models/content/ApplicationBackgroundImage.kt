/*
 * Holds an optional image source string, null when absent.
 */
package com.garmetia.core.models.content

data class ApplicationBackgroundImage (
    val src: String? = null
)
