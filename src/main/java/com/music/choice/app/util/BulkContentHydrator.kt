/*
 * Contract for swapping a list of catalog items for freshly fetched ones.
 */
package com.music.choice.app.util

import com.garmetia.core.models.content.CatalogContent

interface BulkContentHydrator {
    suspend fun hydrateContent(content: List<CatalogContent>): List<CatalogContent>
}
