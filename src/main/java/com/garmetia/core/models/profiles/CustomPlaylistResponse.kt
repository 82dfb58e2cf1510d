/*
 * Gson-mapped page of catalog contents with its available, returned and total counts and the start
 * index of the page, as read from a custom playlist response.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent

data class CustomPlaylistResponse(
        @SerializedName("AvailableCount") val availableCount: Int,
        @SerializedName("Contents") val contents: List<CatalogContent>,
        @SerializedName("ResultCount") val resultCount: Int,
        @SerializedName("StartIndex") val startIndex: Int,
        @SerializedName("TotalResultCount") val totalResultCount: Int)
