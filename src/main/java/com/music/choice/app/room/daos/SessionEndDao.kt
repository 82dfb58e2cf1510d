/*
 * Room access to the session-end tracking event table: insertReplace writes a row, overwriting any
 * row with the same primary key, and the query reads one row back.
 */
package com.music.choice.app.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.choice.app.room.entities.SessionEndTrackingEvent

@Dao
interface SessionEndDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(entry: SessionEndTrackingEvent)

    @Query("SELECT * FROM sessionEndTrackingEvent Limit 1")
    suspend fun getSessionEndTrackingEvent(): SessionEndTrackingEvent
}
