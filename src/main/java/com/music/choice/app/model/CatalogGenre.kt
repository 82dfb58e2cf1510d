/*
 * A genre reference with a required GenreId and a Name that can be null.
 */
package com.music.choice.app.model

import java.io.Serializable

data class CatalogGenre(
    val GenreId: String,
    val Name: String?
) : Serializable
