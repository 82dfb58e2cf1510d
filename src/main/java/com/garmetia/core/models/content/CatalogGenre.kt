/*
 * Represents a named genre with an id; equality and hashing use only the name.
 */
package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CatalogGenre(
    @SerializedName("GenreId") val genreId: String,
    @SerializedName("Name") val name: String?
): Serializable {

    /**
     * Agrees with equals: two genres differing only in id hash alike.
     */
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return (other as? CatalogGenre)?.name == name
    }
}
