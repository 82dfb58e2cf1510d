/*
 * Declares the text fields that a content item exposes, two of them nullable.
 */
package com.garmetia.core.models.content

interface Ttla {
    val title: String

    val contentId: String?

    val album: String

    val extra: String?

    val artist: String
}
