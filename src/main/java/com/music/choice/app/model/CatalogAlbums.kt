/*
 * Holds one integer field and serves as the albums entry of CatalogCountData.
 */
package com.music.choice.app.model

import java.io.Serializable

data class CatalogAlbums(
    val tpapaudio: Int
) : Serializable
