/*
 * Holds one page of CatalogContent items together with its start index and the result, available
 * and total counts.
 */
package com.music.choice.app.room.entities

import com.music.choice.app.model.CatalogContent

data class CustomPlaylistResponse(val AvailableCount: Int,
                                   val Contents: List<CatalogContent>,
                                   val ResultCount: Int,
                                   val StartIndex: Int,
                                   val TotalResultCount: Int)
