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
     * Returns the new rowid. With REPLACE, a conflicting row is deleted before the new one is
     * inserted.
     */
    suspend fun insert(customPlaylist: UserPlaylist): Long

    @Delete
    fun deletePlaylist(customPlaylist: UserPlaylist)
    /**
     * There is no profile filter, so a matching contentId is removed for every profile.
     */
    @Query("DELETE FROM UserPlaylist WHERE contentId=:contentId")
    fun delete(contentId: String)
    /**
     * The newest playlist comes first, by creationTime.
     */
    @Query(
        "SELECT * FROM UserPlaylist where profileId = :profileId ORDER BY creationTime DESC"
    )
    fun getAll(profileId: String): List<UserPlaylist>

    /**
     * contentId is a single value inside IN (...), so this matches exactly one id.
     */
    @Query("SELECT * FROM UserPlaylist where contentId in (:contentId)")
    suspend fun getPlaylistByContentId(contentId: String): UserPlaylist?

    @Query("DELETE FROM UserPlaylist WHERE profileId =:loggedInUserProfileId")
    fun deleteAllForUser()


    @Update
    fun update(customPlaylist: UserPlaylist)
    @Query("SELECT * FROM UserPlaylist where profileId =:loggedInUserProfileId ORDER BY creationTime DESC")
    fun getAllPlaylistByLoggedInAsync(): List<UserPlaylist>
    @Query("SELECT * FROM UserPlaylist where subType = :subType AND profileId =:loggedInUserProfileId ORDER BY creationTime DESC")
    fun getPlaylistsBySubTypeByLoggedIn(subType: String): LiveData<List<UserPlaylist>>
    @Query("SELECT * FROM UserPlaylist where profileId =:loggedInUserProfileId ORDER BY creationTime DESC")
    fun getAllPlaylistByLoggedIn(): LiveData<List<UserPlaylist>>

}
