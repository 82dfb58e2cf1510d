package com.music.choice.app.model

/**
 * Shared placeholder instance; data class equality matches any CatalogTtla with identical fields.
 */
val EMPTY_CATALOG_TTLA: CatalogTtla = CatalogTtla("","","","")
