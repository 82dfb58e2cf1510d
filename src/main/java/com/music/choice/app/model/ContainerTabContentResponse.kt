/*
 * Holds one container tab's id, type and its list of catalog contents.
 */
package com.music.choice.app.model

import com.garmetia.core.models.content.CatalogContent

data class ContainerTabContentResponse(
    val ContainerTabId: Int,
    val ContainerTabType: String,
    val Contents: List<CatalogContent>
)
