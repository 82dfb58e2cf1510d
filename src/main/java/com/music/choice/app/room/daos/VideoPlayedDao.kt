/*
 * Room access to the videoPlayed table, which is used as holding the current video: reads take
 * Limit 1, and the updates carry no WHERE clause, so they change every row.
 */
package com.music.choice.app.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.choice.app.room.entities.VideoPlayed

@Dao
interface VideoPlayedDao {


    @Query("select play_duration from videoPlayed Limit 1")
    suspend fun getCurrentDuration(): Int?

    @Query("Update videoPLayed SET play_duration = :time")
    suspend fun updateDuration(time:Int)

    @Query("select * from videoPlayed Limit 1")
    suspend fun getCurrentVideoPlayed(): VideoPlayed?


    @Insert (onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert (entry: VideoPlayed)

    /**
     * The table name videoPLayed still resolves because SQLite table names are case-insensitive.
     */
    @Query("Update videoPLayed SET artist_name = :artist," +
            "album_name = :album," +
            "composition_work_id = :compWorkId," +
            "title = :title," +
            "royalty_threshold = :threshold")
    suspend fun updateVideoData (artist: String,
                         album: String,
                         compWorkId: String,
                         title:String,
                         threshold:Int)

    /**
     * Empties the table, after which getCurrentDuration and getCurrentVideoPlayed return null.
     */
    @Query("Delete from videoPlayed")
    suspend fun clearVideoPlayed()

    @Query ("Update videoPlayed SET royalty_threshold = :royaltyThreshold")
    suspend fun updateRoyaltyThreshold(royaltyThreshold : Int)

}
