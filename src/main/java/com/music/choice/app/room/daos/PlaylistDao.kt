/*
 * Manages user playlists. Most reads and deletes scope to the logged-in profile through
 * ProfileDao.loggedInProfileQuery, while getAll takes a profileId and lists newest first.
 */
package com.music.choice.app.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.music.choice.app.room.entities.UserPlaylist

@Dao
interface PlaylistDao {

    /**
     * ABORT makes a conflicting insert throw SQLiteConstraintException; on success the new rowid
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(customPlaylist: UserPlaylist): Long

    /**
     * Not suspend, so it blocks the calling thread; rows are matched by primary key.
     */
    @Update
    fun update(customPlaylist: UserPlaylist)

    @Query("SELECT * FROM UserPlaylist WHERE profileId = :profileId ORDER BY createdDate DESC")
    fun getAll(profileId: String): List<UserPlaylist>

    /**
     * COLLATE NOCASE ignores ASCII case, so 'beats', 'Chill' and 'alpha' sort as alpha, beats,
     * Chill.
     */
    @Query("SELECT * FROM UserPlaylist WHERE profileId IN ${ProfileDao.loggedInProfileQuery} ORDER BY playlistName COLLATE NOCASE ASC")
    fun getAllPlaylistByLoggedIn(): LiveData<List<UserPlaylist>?>

    /**
     * Unlike the LiveData query above, this one leaves out system playlists.
     */
    @Query("SELECT * FROM UserPlaylist WHERE profileId IN ${ProfileDao.loggedInProfileQuery} AND isSystemPlaylist = 0 ORDER BY playlistName COLLATE NOCASE ASC")
    fun getAllPlaylistByLoggedInAsync(): List<UserPlaylist>?

    @Query("SELECT * FROM UserPlaylist WHERE profileId IN ${ProfileDao.loggedInProfileQuery} AND contentSubType=:subType ORDER BY playlistName COLLATE NOCASE ASC")
    fun getPlaylistsBySubTypeByLoggedIn(subType: String): LiveData<List<UserPlaylist>?>

    @Query("SELECT * FROM UserPlaylist WHERE contentId=:contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getPlaylistByContentId(contentId: String): UserPlaylist?

    @Delete
    fun deletePlaylist(customPlaylist: UserPlaylist)

    @Query("DELETE FROM UserPlaylist WHERE contentId=:contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun delete(contentId: String)

    /**
     * With nobody logged in the subquery is empty and nothing is deleted.
     */
    @Query("DELETE FROM UserPlaylist WHERE profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun deleteAllForUser()

}
