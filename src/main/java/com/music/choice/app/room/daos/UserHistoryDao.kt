/*
 * Room access to the userHistory table: rows are inserted with replace, updated and deleted, and
 * read singly by media_play_id, as a full list, or as observable LiveData.
 */
package com.music.choice.app.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.music.choice.app.model.CatalogContent
import com.music.choice.app.room.entities.UserHistory
import java.util.Calendar

@Dao
interface UserHistoryDao {
    @Query("Delete from userHistory")
    suspend fun deleteAllHistory()

    /**
     * The contentId argument is compared with user_profile_id, not media_play_id, so this removes
     * every row with that profile id.
     */
    @Query("Delete from userHistory where user_profile_id =:contentId")
    suspend fun deleteHistoryByProfileIdAndContentId(contentId: String)

    /**
     * No WHERE clause: this clears the whole table, the same as deleteAllHistory.
     */
    @Query("Delete from userHistory")
    suspend fun deleteAllHistoryForProfileId()

    @Query("Select * from userHistory Where media_play_id=:contentId")
    suspend fun getHistoryByProfileIdAndContentId(contentId: String): UserHistory?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserHistory) : Long

    @Query("SELECT * FROM userHistory")
    suspend fun getByProfile(): List<UserHistory>

    /**
     * While the LiveData is observed, Room re-runs this query and emits a new list whenever
     * userHistory changes.
     */
    @Query("SELECT * FROM userHistory")
    fun getLiveDataByProfile( ): LiveData<List<UserHistory>>

    @Update
    suspend fun update(entity : UserHistory)

    @Query("SELECT * FROM userHistory " +
            "WHERE media_play_id = :contentId")
    suspend fun getByProfileAndContentId(contentId: String): UserHistory?

     @Delete
     suspend fun delete(entity : UserHistory)

    /**
     * Adds a row holding only media_play_id, and only when no row with that id exists yet, so
     * calling it twice still leaves one row.
     */
    @Query(
        "insert into userHistory(media_play_id)\n" +
                " SELECT :contentId Where NOT EXISTS (" +
                "  select 1  from userHistory where" +
                "  media_play_id = :contentId)"
    )
    suspend fun updatePlaylistHistory(content: CatalogContent, contentId: String)

    /**
     * Newest updated_at across all rows, or null when the table is empty.
     */
    @Query("SELECT updated_at  FROM userHistory order by updated_at desc limit 1")
    suspend fun getLastSyncData(): Calendar?
}
