/*
 * Keeps channel listening sessions: writes go to the row with the highest id, while reads take any
 * row with isActive = 1. Besides play type, end reason and last track, each row carries a
 * royaltyThreshold counter.
 */
package com.music.choice.app.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.music.choice.app.room.entities.ChannelPlayed

@Dao
interface ChannelPlayedDao {
 @Insert
 suspend fun insert(entry: ChannelPlayed)

 /**
  * There is no ORDER BY, so with several active rows the one returned is not defined.
  */
 @Query("SELECT * FROM ChannelPlayed where isActive = 1 LIMIT 1")
 suspend fun getCurrentChannelPlayed(): ChannelPlayed?

 @Query("UPDATE ChannelPlayed SET currentSessionCount = currentSessionCount + 1, playType = :playType, isActive = 1 WHERE id = (SELECT id FROM ChannelPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updatePlayType(playType: String)

 /**
  * Clearing isActive hides the row from getCurrentChannelPlayed and getCurrentDuration.
  */
 @Query("UPDATE ChannelPlayed SET currentSessionCount = currentSessionCount + 1, endReasonType = :endReasonType, isActive = 0 WHERE id = (SELECT id FROM ChannelPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateEndReasonType(endReasonType: String)

 @Query("UPDATE ChannelPlayed SET lastArtistPlayed = :lastArtist, lastSongPlayed = :lastSong WHERE id = (SELECT id FROM ChannelPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateLastPlayed(lastArtist: String, lastSong: String)

 /**
  * Adds to royaltyThreshold, so 30 then 45 leaves 75, whereas updateDuration overwrites it; both
  * also add 1 to currentSessionCount.
  */
 @Query("UPDATE ChannelPlayed SET currentSessionCount = currentSessionCount + 1, royaltyThreshold = royaltyThreshold + :threshold WHERE id = (SELECT id FROM ChannelPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateRoyaltyThreshold(threshold: Int)

 /**
  * Returns null when no row has isActive = 1.
  */
 @Query("SELECT royaltyThreshold FROM ChannelPlayed where isActive = 1 LIMIT 1")
 suspend fun getCurrentDuration(): Int?

 @Query("UPDATE ChannelPlayed SET currentSessionCount = currentSessionCount + 1, royaltyThreshold = :time WHERE id = (SELECT id FROM ChannelPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateDuration(time: Int)

 @Query("DELETE FROM ChannelPlayed where room_key")
 suspend fun clearChannePlayed()
}
