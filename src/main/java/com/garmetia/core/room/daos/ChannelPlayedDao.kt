package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garmetia.core.room.entities.ChannelPlayed

@Dao
interface ChannelPlayedDao {
    /**
     * The current entry is always the row with the highest ID, and every update below targets it.
     * Insert a new entry before updating; on an empty table this returns null.
     */
    @Query("SELECT * FROM CHANNELSPLAYED WHERE ID = (SELECT MAX(ID) FROM CHANNELSPLAYED)")
    suspend fun getCurrentChannelPlayed(): ChannelPlayed?

    @Query("UPDATE CHANNELSPLAYED SET endReasonType = :endReasonType where ID = (SELECT MAX(ID) FROM CHANNELSPLAYED)")
    suspend fun updateEndReasonType(endReasonType: String)

    /**
     * On an empty table the subquery yields NULL, so no row is updated.
     */
    @Query("UPDATE CHANNELSPLAYED SET duration = :time where ID = (SELECT MAX(ID) FROM CHANNELSPLAYED)")
    suspend fun updateDuration(time: Int)

    @Query("SELECT duration FROM CHANNELSPLAYED WHERE ID = (SELECT MAX(ID) FROM CHANNELSPLAYED)")
    suspend fun getCurrentDuration(): Int?

    @Query("UPDATE CHANNELSPLAYED SET roylatyThreshold = :threshold where ID = (SELECT MAX(ID) FROM CHANNELSPLAYED)")
    suspend fun updateRoyaltyThreshold(threshold: Int)

    @Query("UPDATE CHANNELSPLAYED SET playType = :playType where ID = (SELECT MAX(ID) FROM CHANNELSPLAYED)")
    suspend fun updatePlayType(playType: String)

    @Insert
    suspend fun insert(entry: ChannelPlayed)

    /**
     * All three fields are set in one statement, so they never reflect different songs.
     */
    @Query("UPDATE CHANNELSPLAYED SET lastPlayedKey = :songID, lastArtist = :lastArtist, lastSong = :lastSong  where ID = (SELECT MAX(ID) FROM CHANNELSPLAYED)")
    suspend fun updateLastPlayed(songID: String, lastArtist: String, lastSong: String)

    @Query("DELETE FROM CHANNELSPLAYED")
    suspend fun clearChannelPlayed()
}
