/*
 * Bundles a CatalogContent list with start, max, result and total counts, none checked against the
 * list.
 */
package com.music.choice.app.model

import com.garmetia.core.models.content.CatalogContent

data class DoorwayHistoryData(
    val historyList: List<CatalogContent>,
    val startIndex: Int,
    val maxResult: Int,
    val resultCount: Int,
    val totalResults: Int
)
