/*
 * Pairs one CatalogContent row with a start and end index, with no check on their bounds.
 */
package com.music.choice.app.model

import com.garmetia.core.models.content.CatalogContent

data class DoorwayRowUpdate(
    val row: CatalogContent,
    val startIndex: Int,
    val endIndex: Int
)
