/*
 * Room access to the session-start tracking event: write with replace-on-conflict, read one row,
 * delete by matching entity.
 */
package com.music.choice.app.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.choice.app.room.entities.SessionStartTrackingEvent

@Dao
interface SessionStartDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(entry: SessionStartTrackingEvent)

    /**
     * Returns null when the table is empty; with no ORDER BY, which row comes back when there are
     * several is not defined.
     */
    @Query("SELECT * FROM sessionStartTrackingEvent Limit 1")
    suspend fun getSessionStartTrackingEvent(): SessionStartTrackingEvent?

    @Delete
    suspend fun delete(entry: SessionStartTrackingEvent)
}
