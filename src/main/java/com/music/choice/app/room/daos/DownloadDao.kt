/*
 * Stores download records and scopes nearly every lookup and write to the profile picked by
 * ProfileDao.loggedInProfileQuery, so results follow whichever profile is flagged logged in. Room
 * observes every table a query names, so the LiveData variants re-emit when either Download or
 * ConsumerProfile changes. The suspend variants return one snapshot, and the plain non-suspend
 * ones block their thread.
 */
package com.music.choice.app.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.choice.app.room.entities.Download

@Dao
interface DownloadDao {
    /**
     * There is no profile filter, so this returns the rows for this contentId across every
     * profile.
     */
    @Query("SELECT * FROM Download WHERE contentId = :contentId")
    suspend fun getDownloadByContentId(contentId: String): List<Download>

    /**
     * IGNORE leaves an existing conflicting row untouched, so re-inserting does not reset its
     * state or uri.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(download: Download)

    @Query("SELECT * FROM Download WHERE parentContentId = :parentContentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getDownloadsByParentId(parentContentId: String): List<Download>

    @Query("SELECT * FROM Download WHERE profileId IN ${ProfileDao.loggedInProfileQuery} and parentContentId = :parentContentId order by trackId, epId")
    fun getDownloadsForParentByLoggedIn(parentContentId: String): LiveData<List<Download>?>

    @Query("SELECT * FROM Download WHERE profileId IN ${ProfileDao.loggedInProfileQuery} and parentContentId = :parentContentId order by trackId, epId")
    suspend fun getDownloadsForParentByLoggedInAsync(parentContentId: String): List<Download>

    /**
     * Rows whose contentSubType is NULL are not counted, because != against NULL is never true in
     * SQL.
     */
    @Query("SELECT COUNT (*) FROM Download WHERE profileId IN ${ProfileDao.loggedInProfileQuery} and contentSubType != '$ASSET_TYPE_ENCODING_SI'")
    suspend fun getDownloadsTrackCount(): Int

    @Query("SELECT * FROM Download WHERE profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsForLoggedIn(): LiveData<List<Download>?>

    @Query("SELECT * FROM Download WHERE type=:contentType AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsByTypeByLoggedIn(contentType: String): LiveData<List<Download>?>

    @Query("SELECT * FROM Download WHERE type=:contentType AND subType=:contentSubType AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsByTypeSubTypeByLoggedIn(contentType: String, contentSubType: String): LiveData<List<Download>?>

    /**
     * Not suspend, so it blocks the calling thread, and Room rejects it on the main thread unless
     * main-thread queries are allowed.
     */
    @Query("SELECT * FROM Download WHERE type=:contentType AND subType=:contentSubType AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsByTypeSubTypeByLoggedInAsync(contentType: String, contentSubType: String): List<Download>

    /**
     * Returns null when nothing matches, including when no profile is logged in and the IN
     * subquery is empty.
     */
    @Query("SELECT state FROM Download WHERE contentId=:contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getStateForContentIdForLoggedIn(contentId: String): Int?

    @Query("SELECT * FROM Download WHERE type=:contentType AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsByContentTypeByLoggedIn(contentType: String): List<Download>

    @Query("SELECT * FROM Download WHERE contentId=:contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadByContentIdByLoggedIn(contentId: String): LiveData<Download?>

    /**
     * With several matching rows, Room returns the first one SQLite yields.
     */
    @Query("SELECT * FROM Download WHERE contentId=:contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getDownloadByContentIdByLoggedInAsync(contentId: String): Download?

    @Query("DELETE FROM Download WHERE contentId=:contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun deleteByContentIdByLoggedIn(contentId: String): Int

    /**
     * Returns the number of rows changed, which is 0 when the logged-in profile has no such
     * contentId.
     */
    @Query("UPDATE Download SET state = :state WHERE contentId = :contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun updateDownloadState(state: Int, contentId: String): Int

    @Query("UPDATE Download SET uri = :uri WHERE contentId = :contentId AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    fun updateDownloadUri(uri: String, contentId: String): Int

    /**
     * The Download state constants are spliced into the SQL at compile time, so they must stay
     * const.
     */
    @Query("SELECT * FROM Download WHERE state IN(${Download.STATE_QUEUED}, ${Download.STATE_FAILED}, ${Download.STATE_DOWNLOADING}) AND subType = 'Track' AND profileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getDownloadsQueuedTracksByLoggedInAsync(): List<Download>
}
