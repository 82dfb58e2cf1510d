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
     * REPLACE: inserting a download whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(download: Download)

    /**
     * Every element follows the same REPLACE rule. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBulk(downloads: List<Download>)
    /**
     * This query has no profile filter, so it returns matching rows for every profile.
     */
    @Query("SELECT * FROM Download WHERE contentId = :contentId")
    suspend fun getDownloadByContentId(contentId: String): List<Download>
    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId AND parentContentId =:parentContentId ORDER BY tabPosition ASC")
    suspend fun getDownloadsForParentByLoggedInAsync(parentContentId: String): List<Download>
    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId AND contentId =:contentId")
    fun getDownloadByContentIdByLoggedIn(contentId: String): LiveData<Download?>

    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId AND contentId =:contentId")
    suspend fun getDownloadByContentIdByLoggedInAsync(contentId: String): Download?

    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId AND parentContentId =:parentContentId ORDER BY tabPosition ASC")
    fun getDownloadsForParentByLoggedIn(parentContentId: String): LiveData<List<Download>>
    @Query("SELECT state FROM Download WHERE profileId = :loggedInUserProfileId AND contentId =:contentId")
    fun getStateForContentIdForLoggedIn(contentId: String): Int?
    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId ORDER BY startTime ASC")
    fun getDownloadsForLoggedIn(): LiveData<List<Download>>
    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId AND parentContentId = :parentContentId")
    suspend fun getDownloadsByParentId(parentContentId: String): List<Download>
    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId AND type = :contentType AND parentContentId = 'sasjhsjh23' ORDER BY tabPosition")
    fun getDownloadsByTypeByLoggedIn(contentType: String): LiveData<List<Download>>

    @Query("SELECT * FROM Download WHERE profileId = :loggedInUserProfileId AND type = :contentType AND parentContentId = 'sasjhsjh23' ORDER BY tabPosition")
    suspend fun getDownloadsByContentTypeByLoggedIn(contentType: String): List<Download>

    @Query("DELETE FROM Download WHERE contentId = :contentId AND profileId = :loggedInUserProfileId")
    suspend fun deleteByContentIdByLoggedIn(contentId: String): Int

    /**
     * Returns the number of rows deleted, which is zero when nothing matched.
     */
    @Query("DELETE FROM Download WHERE parentContentId = :parentId AND profileId = :loggedInUserProfileId")
    suspend fun deleteByParentIdByLoggedIn(parentId: String): Int

    /**
     * There is no profile filter, so the state changes for this contentId under every profile.
     */
    @Query("UPDATE Download SET state = :state WHERE contentId = :contentId")
    fun updateDownloadState(state: Int, contentId: String): Int

    /**
     * content is written through the registered CatalogContent type converter. This update also
     * applies under every profile.
     */
    @Query("UPDATE Download SET content = :content, webContentUrl = :uri WHERE contentId = :contentId")
    fun updateDownload(contentId: String, content: CatalogContent, uri: String): Int

    /**
     * contentSubType is a single string bound into IN (...). It therefore matches one exact value,
     * not a comma-separated list.
     */
    @Query("select * from Download WHERE profileId = :loggedInUserProfileId AND parentContentId = 'sasjhsjh23' AND type =:contentType AND contentSubType in (:contentSubType)")
    fun getDownloadsByTypeSubTypeByLoggedIn(contentType: String, contentSubType: String): LiveData<List<Download>>

    @Query("select * from Download WHERE profileId = :loggedInUserProfileId AND parentContentId = 'sasjhsjh23' AND type =:contentType AND contentSubType in (:contentSubType)")
    fun getDownloadsByTypeSubTypeByLoggedInAsync(contentType: String, contentSubType: String): List<Download>

    @Query("select * from Download WHERE profileId = :loggedInUserProfileId AND (type =:contentType OR type =:contentType2 AND contentId in (:tempCol))")
    suspend fun getDownloadsQueuedTracksByLoggedInAsync(): List<Download?>?

    @Query("select count(*) from Download WHERE profileId = :loggedInUserProfileId")
    suspend fun getDownloadsTrackCount(): Int
}
