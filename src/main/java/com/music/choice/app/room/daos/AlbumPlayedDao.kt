/*
 * Keeps album listening sessions and treats the row with the highest id as the current one:
 * updatePlayType activates it, updateEndReasonType deactivates it, and updateLastPlayed records
 * its last artist and song.
 */
package com.music.choice.app.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.music.choice.app.room.entities.AlbumPlayed

@Dao
interface AlbumPlayedDao {
 @Insert
 suspend fun insert(albumPlayed: AlbumPlayed)

 @Update
 suspend fun update(albumPlayed: AlbumPlayed)

 @Delete
 suspend fun delete(albumPlayed: AlbumPlayed)

 /**
  * LIMIT 1 has no ORDER BY, so when several rows have isActive = 1, which one is returned is not
  * defined.
  */
 @Query("SELECT * FROM AlbumPlayed where isActive = 1 LIMIT 1")
 suspend fun getCurrentAlbumPlayed(): AlbumPlayed?

 @Query("UPDATE AlbumPlayed SET currentSessionCount = currentSessionCount + 1, playType = :playType, isActive = 1 WHERE id = (SELECT id FROM AlbumPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updatePlayType(playType: String)

 /**
  * Like updatePlayType, this adds 1 to currentSessionCount, so a start followed by an end moves
  * the count from 0 to 2.
  */
 @Query("UPDATE AlbumPlayed SET currentSessionCount = currentSessionCount + 1, endReasonType = :endReasonType, isActive = 0 WHERE id = (SELECT id FROM AlbumPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateEndReasonType(endReasonType: String)

 /**
  * On an empty table the subquery yields NULL and no row is updated.
  */
 @Query("UPDATE AlbumPlayed SET lastArtistPlayed = :lastArtist, lastSongPlayed = :lastSong WHERE id = (SELECT id FROM AlbumPlayed ORDER BY id DESC LIMIT 1)")
 suspend fun updateLastPlayed(lastArtist: String, lastSong: String)
}
