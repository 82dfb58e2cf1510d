/*
 * One group of catalog results with two separate result counts.
 */
package com.music.choice.app.model

data class SearchResponse(
    var Contents: List<CatalogContent?>?,
    val ResultCount: Int,
    val TotalResultCount: Int,
) {
    companion object {
        /**
         * Shared instance with no contents and both counts zero.
         */
        val EMPTY_LIST = SearchResponse(listOf(), 0, 0)
    }
}
