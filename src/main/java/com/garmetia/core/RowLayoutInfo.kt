/*
 * One row's layout record; RowInfoHolder matches records by rowId to replace them.
 */
package com.garmetia.core

data class RowLayoutInfo(
    val layoutType: String?,
    val rowName: String? = null,
    val rowId: String? = null,
    var rowOriginColumnCount: Int?,
    var rowCount: Int,
    var itemCount: Int
)
