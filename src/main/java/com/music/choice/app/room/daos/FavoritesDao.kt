/*
 * Stores favorites per content and profile and exposes them mostly as LiveData filtered by type,
 * subtype or channelId. Unlike the download and playlist DAOs, no query here uses the logged-in
 * subquery, so most reads return the favorites of every profile on the device.
 */
package com.music.choice.app.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.choice.app.room.entities.Favorite

@Dao
interface FavoritesDao {

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so favoriting again overwrites
     * the stored fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: Favorite)

    @Delete
    suspend fun delete(favorite: Favorite)

    /**
     * Matches on contentId and profileId, whereas delete matches on the entity's primary key.
     */
    @Query("DELETE FROM Favorite WHERE contentId = :contentId AND profileId = :profileId")
    suspend fun deleteByContentIdandProfileId(contentId: String, profileId: String)

    @Query("SELECT * FROM Favorite")
    fun getFavorites(): LiveData<List<Favorite>>

    @Query("SELECT DISTINCT profileId FROM Favorite")
    fun getFavoritesByConsumerProfileId(): LiveData<List<String>>

    /**
     * Spans all profiles, and a null contentId matches nothing because = NULL is never true.
     */
    @Query("SELECT * FROM Favorite WHERE contentId = :contentId")
    fun getFavoriteByContentId(contentId: String?): LiveData<Favorite?>

    @Query("SELECT * FROM Favorite WHERE contentId = :contentId AND profileId = :profileId")
    fun getFavoriteByContentIdAndConsumerProfileId(contentId: String, profileId: String): LiveData<Favorite?>

    @Query("SELECT * FROM Favorite WHERE contentId = :contentId")
    suspend fun getFavoriteByContentIdAsync(contentId: String?): Favorite?

    @Query("SELECT * FROM Favorite WHERE type = :contentType")
    fun getFavoriteByContentType(contentType: String?): LiveData<List<Favorite?>>
    @Query("SELECT * FROM Favorite WHERE type = :contentType AND subType = :contentSubType")
    fun getFavoriteByContentTypeSubtype(contentType: String?, contentSubType: String?): LiveData<List<Favorite?>>

    @Query("SELECT * FROM Favorite WHERE subType = '"+ASSET_TYPE_PLAYLIST+"'")
    fun getPlaylistFavorites(): LiveData<List<Favorite?>>

    /**
     * Playlist favorites are split on channelId: NULL here, NOT NULL in getChannelFavorites.
     */
    @Query("SELECT * FROM Favorite WHERE subType = '"+ASSET_TYPE_PLAYLIST+"' AND channelId IS null")
    fun getArtistRelatedFavorites(): LiveData<List<Favorite?>>

    @Query("SELECT * FROM Favorite WHERE subType = '"+ASSET_TYPE_PLAYLIST+"' AND channelId IS NOT null")
    fun getChannelFavorites(): LiveData<List<Favorite?>>

    @Query("SELECT * FROM Favorite WHERE subType = '"+ASSET_TYPE_ARTIST+"'")
    fun getArtistFavorites(): LiveData<List<Favorite?>>

    /**
     * SQLite LIKE compares ASCII case-insensitively, and any % or _ in the constant acts as a
     * wildcard.
     */
    @Query("SELECT * FROM Favorite WHERE type LIKE '"+ASSET_TYPE_EPISODE_SI+"'")
    fun getVideoFavorites(): LiveData<List<Favorite?>>

    @Query("SELECT * FROM Favorite WHERE subType = '"+ASSET_TYPE_VIDEO_PLAYLIST+"'")
    fun getVideoPlayListFavorites(): LiveData<List<Favorite?>>

    /**
     * Removes every favorite of one profile.
     */
    @Query("DELETE FROM Favorite WHERE profileId = :id")
    suspend fun deleteByProfileById(id: String)


}
