/*
 * Declares the queries for the VideoPlayed table, whose updates and delete all act on the single
 * entry with id 1.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garmetia.core.room.entities.VideoPlayed

@Dao
interface VideoPlayedDao {
    /**
     * With no ORDER BY, limit 1 returns whichever row SQLite yields first, or null when the table
     * is empty.
     */
    @Query("SELECT * FROM VideoPlayed limit 1")
    suspend fun getCurrentVideoPlayed(): VideoPlayed?

    @Query("SELECT Duration from VideoPlayed limit 1")
    suspend fun getCurrentDuration(): Int

    /**
     * Every update here targets only id 1, so it changes nothing until an entry with that id
     * exists.
     */
    @Query(
        "UPDATE VideoPlayed SET Artist = :artist, Album = :album, comp_work_id = :compWorkId, Title = :title, royalty_threshold = :threshold, ContentId = :contentId, ReleaseTrackID = :releaseTrackId where id = 1"
    )
    suspend fun updateVideoData(
        artist: String,
        album: String,
        compWorkId: String,
        title: String,
        threshold: Int,
        contentId: String,
        releaseTrackId: Int
    )

    @Query("UPDATE VideoPlayed SET royalty_threshold = :royaltyThreshold WHERE id = 1")
    suspend fun updateRoyaltyThreshold(royaltyThreshold: Int)

    @Query("UPDATE VideoPlayed SET Duration = :time WHERE id = 1")
    suspend fun updateDuration(time: Int)

    /**
     * REPLACE makes an entry whose key already exists overwrite the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: VideoPlayed)

    @Query("DELETE FROM VideoPlayed where id = 1")
    suspend fun clearVideoPlayed()
}
