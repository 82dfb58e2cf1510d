/*
 * Holds a list of catalog results with the numeric tab category ID.
 */
package com.music.choice.app.model

import com.garmetia.core.models.content.CatalogContent

data class FeaturedCategoryResponse(
    val Results: List<CatalogContent>,
    val TabCategoryID: Int
)
