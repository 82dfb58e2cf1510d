/*
 * Declares reads and writes for UserHistory rows, filtered by ConsumerProfileId and ContentId.
 * Profile lists come newest first by LastWatched, either once through a suspend call or as
 * LiveData. Deletes can target one item, one profile or the whole table, and one update rewrites
 * Content for a content id.
 */
package com.garmetia.core.room.daos

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.UserHistory

import java.util.Calendar
import java.util.Date

@Dao
interface UserHistoryDao {
    /**
     * Uses Room's default ABORT strategy, so a row that clashes with an existing key makes the
     * insert throw instead of replacing the row.
     */
    @Insert
    suspend fun insert(entity: UserHistory):Long
    @Update
    suspend fun update(entity: UserHistory)
    @Delete
    suspend fun delete(entity: UserHistory)
    /**
     * Only one row is returned; the key (ContentId, ConsumerProfileId) allows one match at most.
     */
    @Query("SELECT * FROM UserHistory WHERE ConsumerProfileId = :consumerProfileID AND ContentId = :contentId LIMIT 1")
    suspend fun getByProfileAndContentId(consumerProfileID: String, contentId: String): UserHistory?
    @Query("SELECT * FROM UserHistory WHERE ConsumerProfileId = :consumerProfileID ORDER BY LastWatched desc")
    suspend fun  getByProfile(consumerProfileID: String):List<UserHistory>
    /**
     * Runs the same query as getByProfile, but the LiveData re-runs it and emits a new list
     * whenever the UserHistory table changes.
     */
    @Query("SELECT * FROM UserHistory WHERE ConsumerProfileId = :consumerProfileID ORDER BY LastWatched desc")
    fun  getLiveDataByProfile(consumerProfileID: String):LiveData<List<UserHistory>>
    @Query("DELETE FROM UserHistory")
    suspend fun deleteAllHistory()
    /**
     * Removes only the given profile's rows; other profiles' history stays.
     */
    @Query("DELETE FROM UserHistory WHERE ConsumerProfileId = :consumerProfileID")
    suspend fun deleteAllHistoryForProfileId(consumerProfileID: String)
    /**
     * Even without LIMIT, Room returns only the first matching row, or null when none match.
     */
    @Query("SELECT * FROM UserHistory WHERE ConsumerProfileId = :consumerProfileID AND ContentId = :contentId")
    suspend fun  getHistoryByProfileIdAndContentId(consumerProfileID: String, contentId:String):UserHistory?
    @Query("SELECT LastWatched FROM UserHistory WHERE ConsumerProfileId = :consumerProfileID ORDER BY LastWatched desc limit 1")
    suspend fun getLastSyncData(consumerProfileID: String):Calendar?
    @Query("DELETE FROM UserHistory WHERE ConsumerProfileId = :consumerProfileID AND ContentId = :contentId")
    suspend fun deleteHistoryByProfileIdAndContentId(consumerProfileID: String, contentId:String)
    /**
     * Has no profile filter, so every row with that content id is changed for all profiles;
     * CatalogContent is bound through a type converter.
     */
    @Query("UPDATE UserHistory SET Content = :content WHERE ContentID = :contentId")
    suspend fun updatePlaylistHistory(content: CatalogContent, contentId: String)
}
