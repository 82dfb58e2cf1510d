/*
 * Describes the current catalog item for analytics as nullable strings derived from currentMedia.
 */
package com.music.choice.app.model.analytics

import com.garmetia.core.models.content.CatalogContent

interface MediaInformation {
    var currentMedia: CatalogContent?
    val mediaInformation: String?
    val mediaTypeInformation: String?
    val vodArtistPlayed: String?
}
