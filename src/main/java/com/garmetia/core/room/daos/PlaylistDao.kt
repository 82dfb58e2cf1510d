/*
 * Declares Room queries on UserPlaylist. getAll takes an explicit profile id, while most other
 * reads use the logged-in subquery. Calls that are neither suspend nor LiveData block their
 * caller.
 */
package com.garmetia.core.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.garmetia.core.room.entities.UserPlaylist

@Dao
interface PlaylistDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * Returns the rowid of the inserted row; a conflicting row is replaced instead of failing.
     */
    suspend fun insert(customPlaylist: UserPlaylist): Long

    @Delete
    fun deletePlaylist(customPlaylist: UserPlaylist)
    /**
     * Deletes by contentId with no profile filter, so matching playlists of every profile go.
     */
    @Query("DELETE FROM UserPlaylist WHERE contentId=:contentId")
    fun delete(contentId: String)
    @Query(
        "SELECT * FROM UserPlaylist WHERE consumerProfileId = :profileId"
    )
    /**
     * Unordered, unlike the LiveData queries below, which sort by ContentName.
     */
    fun getAll(profileId: String): List<UserPlaylist>

    /**
     * Only the logged-in profile's playlist with this contentId matches.
     */
    @Query("SELECT * FROM UserPlaylist WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getPlaylistByContentId(contentId: String): UserPlaylist?

    @Query("DELETE FROM UserPlaylist WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun deleteAllForUser()


    /**
     * Updates the row whose primary key matches; when no such row exists, nothing changes.
     */
    @Update
    fun update(customPlaylist: UserPlaylist)
    @Query("SELECT * FROM UserPlaylist WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getAllPlaylistByLoggedInAsync(): List<UserPlaylist>
    /**
     * Sorted by ContentName and limited to one subtype for the logged-in profile.
     */
    @Query("SELECT * FROM UserPlaylist WHERE ContentSubType = :subType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery} ORDER BY ContentName")
    fun getPlaylistsBySubTypeByLoggedIn(subType: String): LiveData<List<UserPlaylist>>
    @Query("SELECT * FROM UserPlaylist WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery} ORDER BY ContentName")
    fun getAllPlaylistByLoggedIn(): LiveData<List<UserPlaylist>>

}
