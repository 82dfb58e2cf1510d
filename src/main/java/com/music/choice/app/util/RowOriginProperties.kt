/*
 * Holds mutable details of the row that content came from, each defaulting to an empty string or
 * null until set.
 */
package com.music.choice.app.util

import com.garmetia.core.RowInfoHolder
import com.garmetia.core.models.content.CatalogContent

data class RowOriginProperties (
    var rowOriginName: String = "",
    var rowOriginId: String = "",
    var rowOriginIndex: Int? = null,
    var rowOriginColumnCount: Int? = null,
    var rowOriginContainerType: String? = null,
    var row: CatalogContent ? = null,
    var rowIndex: Int? = null,
    var rowInfoHolder: RowInfoHolder? = null
)
