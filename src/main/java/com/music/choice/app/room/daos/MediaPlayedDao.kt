/*
 * Keeps media playback sessions, with writes going to the row with the highest id. There,
 * updateEndReasonType clears isActive, updateThreshold accumulates playRightsIdThreshold, and
 * runTime and duration are overwritten. Reads take a row with isActive = 0.
 */
package com.music.choice.app.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.music.choice.app.room.entities.MediaPlayed
import java.util.Calendar

@Dao
interface MediaPlayedDao {
    @Insert
    suspend fun insert(mediaPlayed: MediaPlayed)

    /**
     * There is no ORDER BY, so which of several inactive rows comes back is not defined.
     */
    @Query("SELECT * FROM MediaPlayed where isActive = 0 LIMIT 1")
    suspend fun getCurrentMediaPlayed(): MediaPlayed

    @Query("UPDATE MediaPlayed SET currentSessionCount = currentSessionCount + 1, endReasonType = :endReasonType, isActive = 0 WHERE id = (SELECT id FROM MediaPlayed ORDER BY id DESC LIMIT 1)")
    suspend fun updateEndReasonType(endReasonType: String)

    /**
     * Adds rather than sets, so 10 then 20 leaves 30.
     */
    @Query("UPDATE MediaPlayed SET playRightsIdThreshold = playRightsIdThreshold + :threshold WHERE id = (SELECT id FROM MediaPlayed ORDER BY id DESC LIMIT 1)")
    suspend fun updateThreshold(threshold: Int)

    /**
     * Not suspend, so it blocks its thread.
     */
    @Query("UPDATE MediaPlayed SET runTime = :runtime WHERE id = (SELECT id FROM MediaPlayed ORDER BY id DESC LIMIT 1)")
    fun updateRunTime(runtime: Long)

    @Query("UPDATE MediaPlayed SET duration = :duration WHERE id = (SELECT id FROM MediaPlayed ORDER BY id DESC LIMIT 1)")
    fun updateDuration(duration: Int)

    @Query("SELECT playRightsIdThreshold FROM MediaPlayed where isActive = 0 LIMIT 1")
    suspend fun getMediaDuration(): Int?

    @Query("DELETE FROM MediaPlayed where id IN (SELECT id FROM MediaPlayed ORDER BY id DESC LIMIT 1)")
    suspend fun clearMediaPlayed()

    /**
     * Room rebuilds the stored Long into a Calendar via Converters.datestampToCalendar.
     */
    @Query("SELECT startTime FROM MediaPlayed where isActive = 0 LIMIT 1")
    suspend fun getStartTime(): Calendar?
}
