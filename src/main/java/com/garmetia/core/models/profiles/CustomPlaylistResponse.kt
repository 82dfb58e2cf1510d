package com.garmetia.core.models.profiles

import com.garmetia.core.models.content.CatalogContent

data class CustomPlaylistResponse(
        val AvailableCount: Int,
        val Contents: List<CatalogContent>,
        val ResultCount: Int,
        val StartIndex: Int,
        val TotalResultCount: Int)
