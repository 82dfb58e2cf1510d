package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garmetia.core.room.entities.MediaPlayed

import java.util.Calendar

@Dao
interface MediaPlayedDao {
    /**
     * Empties the table; every row is removed.
     */
    @Query("DELETE FROM MediaPlayed")
    suspend fun clearMediaPlayed()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mediaPlayed: MediaPlayed)

    /**
     * There is no WHERE clause, so this value is written to every row in MediaPlayed.
     */
    @Query("UPDATE MediaPlayed SET endReasonType = :endReasonType")
    suspend fun updateEndReasonType(endReasonType: String)

    @Query("SELECT startTime FROM MediaPlayed")
    suspend fun getStartTime(): Calendar

    /**
     * updateDuration and updateRunTime both write the duration column to every row. One takes an
     * Int and the other a Long.
     */
    @Query("UPDATE MediaPlayed SET duration = :duration")
    fun updateDuration(duration: Int)

    @Query("SELECT * FROM MediaPlayed")
    suspend fun getCurrentMediaPlayed(): MediaPlayed?

    @Query("UPDATE MediaPlayed SET thresholdIndex = :threshold")
    suspend fun updateThreshold(threshold: Int)

    @Query("UPDATE MediaPlayed SET duration = :runtime")
    fun updateRunTime(runtime: Long)

    @Query("SELECT duration FROM MediaPlayed")
    suspend fun getMediaDuration(): Int
}
