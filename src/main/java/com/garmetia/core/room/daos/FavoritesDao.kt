/*
 * Declares Room queries on the Favorite table. Most reads return LiveData restricted to the
 * logged-in profile through ConsumerProfileId IN ProfileDao.loggedInProfileQuery, and narrow rows
 * by exact ContentType or ContentSubType strings. Writes are an insert that replaces on conflict,
 * a delete by entity, and two deletes that take an explicit profile id instead of the logged-in
 * subquery. None of the list queries has an ORDER BY.
 */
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
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: Favorite)

    /**
     * Removes the row whose primary key matches the entity; when no such row exists, nothing
     * changes.
     */
    @Delete
    suspend fun delete(favorite: Favorite)

    /**
     * Channel favorites are the channel type only. There is no ORDER BY, so row order is
     * unspecified.
     */
    @Query("SELECT * FROM Favorite WHERE ContentType = 'channel' AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getChannelFavorites(): LiveData<List<Favorite>>

    /**
     * Only the artist type matches.
     */
    @Query("SELECT * FROM Favorite WHERE ContentType = 'artist' AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getArtistFavorites(): LiveData<List<Favorite>>

    /**
     * Matches three types, track, album and playlist, so artist and channel rows are left out.
     */
    @Query("SELECT * FROM Favorite WHERE (ContentType = 'track' OR ContentType = 'album' OR ContentType = 'playlist') AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getArtistRelatedFavorites(): LiveData<List<Favorite>>

    @Query(
        "SELECT * FROM Favorite WHERE ContentType = 'playlist' AND " +
            "ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}"
    )
    /**
     * Only the playlist type counts as playlist favorites. The order is unspecified.
     */
    fun getPlaylistFavorites(): LiveData<List<Favorite>>

    /**
     * The LiveData holds null while the logged-in profile has no favorite for contentId.
     */
    @Query("SELECT * FROM Favorite WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getFavoriteByContentId(contentId: String): LiveData<Favorite?>

    /**
     * Suspend one-shot read of the same query; it returns null when nothing matches.
     */
    @Query("SELECT * FROM Favorite WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getFavoriteByContentIdAsync(contentId: String): Favorite?

    @Query("SELECT * FROM Favorite WHERE ContentId = :contentId AND ConsumerProfileId=:consumerProfileId")
    fun getFavoriteByContentIdAndConsumerProfileId(contentId: String, consumerProfileId: String): LiveData<Favorite?>

    /**
     * Every content type is returned for the logged-in profile.
     */
    @Query("SELECT * FROM Favorite WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getFavorites(): LiveData<List<Favorite>>

    @Query(
        "SELECT * FROM Favorite WHERE ContentType = 'track' AND " +
            "ContentSubType IN ('uclvideo', 'ucloriginal', 'uclpremiumvideo'," +
            "'uclfreevideo', 'uclholidayvideo', 'uclrelaxvideo') AND " +
            "ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}"
    )
    /**
     * A row matches only when its type is track and its subtype is one of the six video subtypes.
     */
    fun getVideoFavorites(): LiveData<List<Favorite>>

    @Query(
        "SELECT * FROM Favorite WHERE (ContentType = 'track' OR ContentType = 'playlist') AND " +
            "ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}"
    )
    /**
     * A row matches when its type is track or playlist.
     */
    fun getVideoPlayListFavorites(): LiveData<List<Favorite>>

    /**
     * Both ContentType and ContentSubType must equal the arguments exactly.
     */
    @Query("SELECT * FROM Favorite WHERE ContentType = :contentType AND ContentSubType = :contentSubType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getFavoriteByContentTypeSubtype(contentType: String, contentSubType: String): LiveData<List<Favorite>>

    /**
     * Selects only the ContentId column, so observers get a list of ids instead of whole Favorite
     * rows.
     */
    @Query("SELECT ContentId FROM Favorite WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getFavoritesByConsumerProfileId(): LiveData<List<String>>

    /**
     * Filters by subtype alone, across every content type.
     */
    @Query("SELECT * FROM Favorite WHERE ContentSubType = :contentSubType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getFavoriteByContentSubType(contentSubType: String): LiveData<List<Favorite>>

    @Query("SELECT * FROM Favorite WHERE ContentType = :contentType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getFavoriteByContentType(contentType: String): LiveData<List<Favorite>>
    /**
     * Uses the given id directly instead of the logged-in subquery, so it clears all favorites of
     * any profile passed in.
     */
    @Query("DELETE FROM Favorite WHERE ConsumerProfileId = :id")
    suspend fun deleteByProfileById(id: String)

    /**
     * The parameters bind by name, so their order here differing from the SQL does not matter.
     */
    @Query("DELETE FROM Favorite WHERE ConsumerProfileId = :profileId AND ContentId = :contentId")
    suspend fun deleteByContentIdAndProfileId(contentId: String, profileId: String)
}
