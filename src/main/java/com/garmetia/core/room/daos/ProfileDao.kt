/*
 * Declares the Room queries for ConsumerProfile rows, most of them centred on the profile whose
 * isLoggedIn flag is 1. Calling setLoggedIn without setAllLoggedOut first can leave several rows
 * flagged, and the LIMIT 1 reads then return just one of them.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garmetia.core.room.entities.ConsumerProfile
import kotlinx.coroutines.flow.Flow

/**
 * Room access to the `ConsumerProfile` table.
 */
@Dao
interface ProfileDao {

    @Query("SELECT * FROM ConsumerProfile WHERE isLoggedIn == 1 LIMIT 1")
    suspend fun getLoggedInProfile(): ConsumerProfile?

    @Query("SELECT * FROM ConsumerProfile WHERE isLoggedIn == 1 LIMIT 1")
    fun getLoggedInProfileFlow(): Flow<ConsumerProfile?>

    @Query("SELECT Avatar from ConsumerProfile WHERE isLoggedIn == 1 LIMIT 1")
    fun getLoggedInAvatarFlow(): Flow<String?>

    @Query("SELECT * FROM ConsumerProfile WHERE ConsumerProfileId == :id LIMIT 1")
    suspend fun getProfileById(id: String): ConsumerProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewProfile(profile: ConsumerProfile)

    /**
     * This is the same REPLACE insert as insertNewProfile, so updating a missing profile inserts
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(profile: ConsumerProfile)

    /**
     * Returns how many rows were changed.
     */
    @Query("UPDATE ConsumerProfile SET IsLoggedIn = 0")
    suspend fun setAllLoggedOut(): Int

    @Query("UPDATE ConsumerProfile SET IsLoggedIn = 1 WHERE ConsumerProfileId = :id")
    suspend fun setLoggedIn(id: String): Int

    @Query("UPDATE ConsumerProfile SET HistoryLastSyncDate = :date WHERE ConsumerProfileId = :id")
    suspend fun setHistorySyncDate(id: String, date: String)

    @Query("UPDATE ConsumerProfile SET FavoritesLastSyncDate = :date WHERE ConsumerProfileId = :id")
    suspend fun setFavoriteSyncDate(id: String, date: String)

    /**
     * With an empty profileIds list, NOT IN () is true for every row, so all of that owner's
     * profiles are deleted.
     */
    @Query("DELETE FROM ConsumerProfile where ConsumerProfileId not in (:profileIds) AND AccountOwnerID = :accountOwnerId")
    suspend fun deleteProfilesNotIn(accountOwnerId: String, profileIds: List<String>)

    @Query("DELETE FROM ConsumerProfile where ConsumerProfileId = :id")
    suspend fun deleteProfileById(id: String)

    companion object {
        // This is the same subquery text that the playlist queries embed to select the logged-in
        // profile id.
        const val loggedInProfileQuery =
            "(SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    }
}
