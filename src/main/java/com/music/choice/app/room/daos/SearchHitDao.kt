package com.music.choice.app.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.music.choice.app.room.entities.SearchHit

/**
 * Queries compare profileId with = against the logged-in subquery. When no profile is logged in,
 * that subquery is NULL, so nothing matches or is deleted. Rows with a NULL type are left out by
 * both "like" and "not like", and a NULL subtype does the same in the last two filters. getAll is
 * the only query spanning every profile.
 */
@Dao
interface SearchHitDao {
    // Insert a SearchHit object
    @Insert(onConflict = OnConflictStrategy.REPLACE) // Replace if exists
    suspend fun insert(entity: SearchHit): Long

    // Update a SearchHit object
    @Update
    suspend fun update(entity: SearchHit)

    // Delete a SearchHit object
    @Delete
    suspend fun delete(entity: SearchHit)

    // Get SearchHit objects for the logged-in profile
    @Query("SELECT * FROM SearchHit WHERE profileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) and type not like '"+ASSET_TYPE_ENCODING_SI+"'")
    suspend fun getByProfileAsync(): List<SearchHit>?

    // Get SearchHit objects for the logged-in profile
    @Query("SELECT * FROM SearchHit WHERE profileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) and type not like '"+ASSET_TYPE_ENCODING_SI+"' AND subtype not like '"+ASSET_TYPE_VIDEO_PLAYLIST+"'")
    suspend fun getByProfileAudioPlaylistAsync(): List<SearchHit>?

    // Get SearchHit objects for the logged-in profile
    @Query("SELECT * FROM SearchHit WHERE profileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) and (type like '"+ASSET_TYPE_ENCODING_SI+"' OR subtype like '"+ASSET_TYPE_VIDEO_PLAYLIST+"')")
    suspend fun getByProfileVideoPlaylistAsync(): List<SearchHit>?

    // Get all SearchHit objects
    @Query("SELECT * FROM SearchHit")
    fun getAll(): LiveData<MutableList<SearchHit>?>

    // Delete a SearchHit object by key
    @Query("DELETE FROM SearchHit WHERE profileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) and type = :contentType and contentId = :contentId")
    suspend fun deleteByContent(contentType: String, contentId: String)

    // Delete all SearchHit objects of the logged-in profile
    @Query("DELETE FROM SearchHit WHERE profileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)")
    suspend fun deleteSearchHistoryforProfileId()

}
