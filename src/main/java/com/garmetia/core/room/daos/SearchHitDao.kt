package com.garmetia.core.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.garmetia.core.room.entities.SearchHit

/**
 * Data access object for the SearchHit table
 */
@Dao
interface SearchHitDao {

	/**
	 * Rows are scoped to the logged-in profile by the subquery. With no one logged in, it yields
	 * NULL, "= NULL" matches nothing, and the result is empty. The LiveData refreshes on table
	 * changes.
	 */
	@Query("SELECT * FROM SearchHit WHERE SearchConsumerProfileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY SearchHistoryId")
	fun getAll(): LiveData<List<SearchHit>>

	@Query("SELECT * FROM SearchHit WHERE SearchConsumerProfileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY SearchHistoryId")
	suspend fun getByProfileAsync(): List<SearchHit>

	/**
	 * On conflict, the old row is deleted and a new one inserted. Returns the new row id.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(entity: SearchHit): Long

    @Update
    suspend fun update(entity: SearchHit)

	@Delete
	suspend fun delete(entity: SearchHit)

    /**
     * This does nothing when no profile is logged in.
     */
    @Query("DELETE FROM SearchHit WHERE SearchConsumerProfileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)")
    suspend fun deleteSearchHistoryforProfileId()

    /**
     * This removes only the logged-in profile's entries for this content. Entries of other
     * profiles are kept.
     */
    @Query("DELETE FROM SearchHit WHERE SearchContentType = :contentType AND SearchContentID = :contentId AND SearchConsumerProfileId = (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)")
    suspend fun deleteByContent(contentType: String, contentId: String)
}
