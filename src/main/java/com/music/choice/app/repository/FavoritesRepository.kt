/*
 * Declares access to a profile's favorites: lookups return observable LiveData, and toggling is a
 * suspend call. The companion holds string keys for the consumer profile id and a periodic sync
 * name.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Favorite

interface FavoritesRepository {

    companion object {
        const val CONSUMER_PROFILE_ID = "consumerProfileId"
        const val UNIQUE_PERIODIC_SYNC_NAME = "SyncFavorite"
    }

    /**
     * The value is nullable, so observers must handle null when no favorite with this id exists.
     */
    fun getFavoriteById(contentId: String): LiveData<Favorite?>

    suspend fun toggleFavoritesState(content: CatalogContent?)

    fun getFavorites(): LiveData<List<Favorite>>

    /** The older screens' form of getFavoriteById. */
    @Suppress("UNCHECKED_CAST")
    fun updateFavoriteLD(content: CatalogContent): LiveData<Favorite> = getFavoriteById(content.contentId) as LiveData<Favorite>
}
