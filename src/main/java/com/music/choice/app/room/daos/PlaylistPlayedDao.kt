/*
 * Keeps playlist listening sessions in the same way as the album and channel DAOs: updatePlayType
 * activates the row with the highest id, updateEndReasonType closes it, and updateLastPlayed
 * stores its last artist and song.
 */
package com.music.choice.app.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.music.choice.app.room.entities.PlaylistPlayed

@Dao
interface PlaylistPlayedDao {
 @Insert
 suspend fun insert(playlistPlayed: PlaylistPlayed)

 @Update
 suspend fun update(playlistPlayed: PlaylistPlayed)

 @Delete
 suspend fun delete(playlistPlayed: PlaylistPlayed)

 /**
  * Returns null when no row is active; without ORDER BY, the pick among several active rows is not
  * defined.
  */
 @Query("SELECT * FROM PlaylistPlayed where isActive = 1 LIMIT 1")
 suspend fun getCurrentPlaylistPlayed(): PlaylistPlayed?

 @Query("UPDATE PlaylistPlayed SET currentSessionCount = currentSessionCount + 1, playType = :playType, isActive = 1 WHERE id = (SELECT id FROM PlaylistPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updatePlayType(playType: String)

 /**
  * Clearing isActive drops the row from getCurrentPlaylistPlayed, and currentSessionCount gains
  * another 1.
  */
 @Query("UPDATE PlaylistPlayed SET currentSessionCount = currentSessionCount + 1, endReasonType = :endReasonType, isActive = 0 WHERE id = (SELECT id FROM PlaylistPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateEndReasonType(endReasonType: String)

 @Query("UPDATE PlaylistPlayed SET lastArtistPlayed = :lastArtist, lastSongPlayed = :lastSong WHERE id = (SELECT id FROM PlaylistPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateLastPlayed(lastArtist: String, lastSong: String)
}
