package com.garmetia.core.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garmetia.core.room.entities.Favorite

@Dao
interface FavoritesDao {
    /**
     * REPLACE overwrites an existing favorite with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: Favorite)

    @Delete
    suspend fun delete(favorite: Favorite)

    /**
     * Channel favorites cover both the channel and atmospheric types. There is no ORDER BY, so row
     * order is unspecified.
     */
    @Query("select * from Favorite where profileId = :loggedInUserProfileId and type in ('channel', 'atmospheric')")
    fun getChannelFavorites(): LiveData<List<Favorite>>

    @Query("select * from Favorite where profileId = :loggedInUserProfileId and subtype in ('artist') ORDER BY writtenName")
    fun getArtistFavorites(): LiveData<List<Favorite>>

    @Query("select * from Favorite where profileId = :loggedInUserProfileId and subtype in ('artistRelated') ORDER BY writtenName")
    fun getArtistRelatedFavorites(): LiveData<List<Favorite>>

    @Query(
        "select * from Favorite where profileId = :loggedInUserProfileId and " +
            "type in ('album','track')"
    )
    /**
     * Albums and tracks together count as playlist favorites. The order is unspecified.
     */
    fun getPlaylistFavorites(): LiveData<List<Favorite>>

    @Query("select * from Favorite where contentId = :contentId and profileId = :loggedInUserProfileId")
    fun getFavoriteByContentId(contentId: String): LiveData<Favorite?>

    @Query("select * from Favorite where contentId = :contentId and profileId = :loggedInUserProfileId")
    suspend fun getFavoriteByContentIdAsync(contentId: String): Favorite?

    @Query("select * from Favorite where contentId = :contentId and profileId = :consumerProfileId")
    fun getFavoriteByContentIdAndConsumerProfileId(contentId: String, consumerProfileId: String): LiveData<Favorite?>

    @Query("select * from Favorite")
    fun getFavorites(): LiveData<List<Favorite>>

    @Query(
        "select * from Favorite where profileId = :loggedInUserProfileId AND " +
            "type in ('videogenre') AND subtype in ('video') ORDER BY writtenName"
    )
    /**
     * A row matches only when type is videogenre and subtype is video.
     */
    fun getVideoFavorites(): LiveData<List<Favorite>>

    @Query(
        "select * from Favorite where profileId = :loggedInUserProfileId AND " +
            "type in ('playlist') AND subtype in ('video') ORDER BY writtenName"
    )
    /**
     * A row matches only when type is playlist and subtype is video.
     */
    fun getVideoPlayListFavorites(): LiveData<List<Favorite>>

    @Query("select * from Favorite where type in (:contentType) AND subtype in (:contentSubType)")
    fun getFavoriteByContentTypeSubtype(contentType: String, contentSubType: String): LiveData<List<Favorite>>

    @Query("select profileId from Favorite")
    fun getFavoritesByConsumerProfileId(): LiveData<List<String>>

    @Query("select * from Favorite where subtype in (:contentSubType)")
    fun getFavoriteByContentSubType(contentSubType: String): LiveData<List<Favorite>>

    @Query("select * from Favorite where type in (:contentType)")
    fun getFavoriteByContentType(contentType: String): LiveData<List<Favorite>>
    @Query("DELETE from Favorite where profileId = :id")
    suspend fun deleteByProfileById(id: String)

    /**
     * Removes the favorite for one profile only. The same contentId under other profiles stays.
     */
    @Query("DELETE from Favorite where contentId = :contentId and profileId = :profileId")
    suspend fun deleteByContentIdAndProfileId(contentId: String, profileId: String)
}
