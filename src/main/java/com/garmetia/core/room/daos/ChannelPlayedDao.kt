package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garmetia.core.room.entities.ChannelPlayed

@Dao
interface ChannelPlayedDao {
    /**
     * The current entry is always the row with id 1, and every update below targets it. Insert
     * that entry before updating; without it this returns null.
     */
    @Query("SELECT * FROM ChannelPlayed WHERE id = 1")
    suspend fun getCurrentChannelPlayed(): ChannelPlayed?

    @Query("UPDATE ChannelPlayed SET end_reason_type = :endReasonType WHERE id = 1")
    suspend fun updateEndReasonType(endReasonType: String)

    /**
     * Without a row of id 1, no row is updated.
     */
    @Query("UPDATE ChannelPlayed SET duration = :time WHERE id = 1")
    suspend fun updateDuration(time: Int)

    @Query("SELECT duration FROM ChannelPlayed WHERE id = 1")
    suspend fun getCurrentDuration(): Int?

    @Query("UPDATE ChannelPlayed SET royalty_threshold = :threshold WHERE id = 1")
    suspend fun updateRoyaltyThreshold(threshold: Int)

    @Query("UPDATE ChannelPlayed SET play_type = :playType WHERE id = 1")
    suspend fun updatePlayType(playType: String)

    @Insert
    suspend fun insert(entry: ChannelPlayed)

    /**
     * All three fields are set in one statement, so they never reflect different songs. The first
     * song id is set only while it is still NULL.
     */
    @Query("UPDATE ChannelPlayed SET first_song_id = CASE WHEN first_song_id IS NULL THEN :songID ELSE first_song_id END, last_song_id = :songID, last_artist = :lastArtist, last_song = :lastSong WHERE id = 1")
    suspend fun updateLastPlayed(songID: String, lastArtist: String, lastSong: String)

    @Query("DELETE FROM ChannelPlayed WHERE id = 1")
    suspend fun clearChannelPlayed()
}
