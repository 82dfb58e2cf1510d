package com.garmetia.core.models

import com.garmetia.core.models.content.CatalogContent

data class SearchResponse(
    var Contents: List<CatalogContent>?,
    val ResultCount: Int,
    var TotalResultCount: Int,
    val AvailableCount: Int,
    val NextIndex: Int?
) {
    companion object {
        /**
         * A single shared instance, so changing its var fields affects every caller.
         */
        val EMPTY_LIST = SearchResponse(ArrayList(), 0, 0, 0, 0)
    }
}
