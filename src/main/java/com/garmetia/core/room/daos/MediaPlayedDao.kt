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
     * Removes the current entry, the row with id 1.
     */
    @Query("DELETE FROM MediaPlayed WHERE id = 1")
    suspend fun clearMediaPlayed()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mediaPlayed: MediaPlayed)

    /**
     * Written to the current entry, the row with id 1, as every update below is.
     */
    @Query("UPDATE MediaPlayed SET end_reason_type = :endReasonType WHERE id = 1")
    suspend fun updateEndReasonType(endReasonType: String)

    @Query("SELECT start_time FROM MediaPlayed WHERE id = 1")
    suspend fun getStartTime(): Calendar

    /**
     * updateDuration writes the duration column and updateRunTime the asset_runtime column. One
     * takes an Int and the other a Long.
     */
    @Query("UPDATE MediaPlayed SET duration = :duration WHERE id = 1")
    fun updateDuration(duration: Int)

    @Query("SELECT * FROM MediaPlayed WHERE id = 1")
    suspend fun getCurrentMediaPlayed(): MediaPlayed?

    @Query("UPDATE MediaPlayed SET royalty_threshold = :threshold WHERE id = 1")
    suspend fun updateThreshold(threshold: Int)

    @Query("UPDATE MediaPlayed SET asset_runtime = :runtime WHERE id = 1")
    fun updateRunTime(runtime: Long)

    @Query("SELECT duration FROM MediaPlayed WHERE id = 1")
    suspend fun getMediaDuration(): Int
}
