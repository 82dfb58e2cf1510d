/*
 * Declares Room queries over the SearchHit table, ordered newest first by LastSearched, most of
 * them limited to profiles chosen by the ProfileDao.loggedInProfileQuery subquery. Room builds the
 * implementation from these annotations.
 */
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
	 * Every profile's rows, newest first. The LiveData refreshes on table changes.
	 */
	@Query("SELECT * FROM SearchHit ORDER BY LastSearched desc")
	fun getAll(): LiveData<List<SearchHit>>

	/**
	 * Unlike getAll, this filters to the profiles selected by the subquery and returns a single
	 * snapshot list.
	 */
	@Query("SELECT * FROM SearchHit WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery} ORDER BY LastSearched desc")
	suspend fun getByProfileAsync(): List<SearchHit>

	/**
	 * A conflicting row is replaced, and the returned Long is the new rowid.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(entity: SearchHit): Long

    @Update
    suspend fun update(entity: SearchHit)

	@Delete
	suspend fun delete(entity: SearchHit)

    /**
     * Deletes every hit for the selected profiles, leaving other profiles' rows.
     */
    @Query("DELETE FROM SearchHit WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun deleteSearchHistoryforProfileId()

    /**
     * All three conditions must match, so a hit for the same content under another profile stays.
     */
    @Query("DELETE FROM SearchHit WHERE ContentType = :contentType AND ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun deleteByContent(contentType: String, contentId: String)
}
