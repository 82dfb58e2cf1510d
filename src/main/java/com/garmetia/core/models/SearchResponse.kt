/*
 * Holds one category's page of search results, with its counts and next index, parsed by Gson.
 */
package com.garmetia.core.models

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent

data class SearchResponse(
    @SerializedName("Contents") var contents: List<CatalogContent>?,
    @SerializedName("ResultCount") val resultCount: Int,
    @SerializedName("TotalResultCount") var totalResultCount: Int,
    @SerializedName("AvailableCount") val availableCount: Int,
    @SerializedName("NextIndex") val nextIndex: Int?
) {
    companion object {
        /**
         * This is one shared instance with zero counts and a nextIndex of 0 rather than null.
         * Changes to its var fields reach every holder.
         */
        val EMPTY_LIST = SearchResponse(ArrayList(), 0, 0, 0, 0)
    }
}
