/*
 * Declares Room queries on the Download table. Most are scoped to the logged-in profile by putting
 * ProfileDao.loggedInProfileQuery after ConsumerProfileId IN. Reads come either as suspend calls
 * or as LiveData that is emitted again when the table changes. Updates and deletes return the
 * number of rows they touched. getDownloadByContentId, getDownloadsByParentId and
 * getDownloadsTrackCount have no profile filter and see every profile's rows. Functions that are
 * neither suspend nor LiveData run on the calling thread and block it.
 */
package com.garmetia.core.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Download

@Dao
interface DownloadDao {
    /**
     * A row that conflicts with an existing one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(download: Download)

    /**
     * Every list element is inserted under the same REPLACE rule; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBulk(downloads: List<Download>)
    /**
     * There is no profile filter and no LIMIT, so this can return more than one row for the same
     * contentId.
     */
    @Query("SELECT * FROM Download WHERE contentId = :contentId")
    suspend fun getDownloadByContentId(contentId: String): List<Download>
    @Query("SELECT * FROM Download WHERE ParentContentId = :parentContentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getDownloadsForParentByLoggedInAsync(parentContentId: String): List<Download>
    /**
     * LIMIT 1 keeps at most one row; the LiveData holds null while no row matches.
     */
    @Query("SELECT * FROM Download WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery} LIMIT 1")
    fun getDownloadByContentIdByLoggedIn(contentId: String): LiveData<Download?>

    /**
     * Suspend counterpart of the LiveData query above; it returns null when nothing matches.
     */
    @Query("SELECT * FROM Download WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery} LIMIT 1")
    suspend fun getDownloadByContentIdByLoggedInAsync(contentId: String): Download?

    @Query("SELECT * FROM Download WHERE ParentContentId = :parentContentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsForParentByLoggedIn(parentContentId: String): LiveData<List<Download>>
    /**
     * Returns null when the logged-in profile has no row for contentId. The call is not suspend,
     * so it blocks its caller.
     */
    @Query("SELECT state FROM Download WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getStateForContentIdForLoggedIn(contentId: String): Int?
    @Query("SELECT * FROM Download WHERE ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsForLoggedIn(): LiveData<List<Download>>
    /**
     * Unlike the LoggedIn variants, this matches the parent across all profiles.
     */
    @Query("SELECT * FROM Download WHERE ParentContentId = :parentContentId")
    suspend fun getDownloadsByParentId(parentContentId: String): List<Download>
    /**
     * LiveData variant; the suspend query below runs the same SQL once and returns a plain list.
     */
    @Query("SELECT * FROM Download WHERE ContentType = :contentType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsByTypeByLoggedIn(contentType: String): LiveData<List<Download>>

    @Query("SELECT * FROM Download WHERE ContentType = :contentType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getDownloadsByContentTypeByLoggedIn(contentType: String): List<Download>

    /**
     * Returns the number of deleted rows, which is 0 when nothing matched.
     */
    @Query("DELETE FROM Download WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun deleteByContentIdByLoggedIn(contentId: String): Int

    /**
     * Removes every child row under parentId for the logged-in profile and returns how many rows
     * went.
     */
    @Query("DELETE FROM Download WHERE ParentContentId = :parentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun deleteByParentIdByLoggedIn(parentId: String): Int

    /**
     * Only the logged-in profile's row for this contentId changes.
     */
    @Query("UPDATE Download SET State = :state WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun updateDownloadState(state: Int, contentId: String): Int

    /**
     * content is written through the registered CatalogContent type converter. Only the logged-in
     * profile's row changes.
     */
    @Query("UPDATE Download SET Uri = :uri, Content = :content WHERE ContentId = :contentId AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun updateDownload(contentId: String, content: CatalogContent, uri: String): Int

    /**
     * Both the type and the subtype must match exactly for a row to be included.
     */
    @Query("SELECT * FROM Download WHERE ContentType = :contentType AND ContentSubType = :contentSubType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsByTypeSubTypeByLoggedIn(contentType: String, contentSubType: String): LiveData<List<Download>>

    /**
     * Same SQL as the LiveData query above, but not suspend, so the read blocks the calling
     * thread.
     */
    @Query("SELECT * FROM Download WHERE ContentType = :contentType AND ContentSubType = :contentSubType AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    fun getDownloadsByTypeSubTypeByLoggedInAsync(contentType: String, contentSubType: String): List<Download>

    /**
     * Matches only rows whose State equals the literal 0 and whose ContentType is exactly 'track',
     * for the logged-in profile.
     */
    @Query("SELECT * FROM Download WHERE State = 0 AND ContentType = 'track' AND ConsumerProfileId IN ${ProfileDao.loggedInProfileQuery}")
    suspend fun getDownloadsQueuedTracksByLoggedInAsync(): List<Download?>?

    @Query("SELECT count(*) FROM Download WHERE ContentType = 'track' AND State != 4")
    suspend fun getDownloadsTrackCount(): Int
}
