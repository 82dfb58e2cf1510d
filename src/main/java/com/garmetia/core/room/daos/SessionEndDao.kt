/*
 * Declares Room access for session-end tracking rows: an insert that overwrites any row with the
 * same key, and a read of the row whose id is 1.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garmetia.core.room.entities.SessionEndTrackingEvent

@Dao
interface SessionEndDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(entry: SessionEndTrackingEvent)

    @Query("SELECT * FROM SessionEndTrackingEvent WHERE id = 1")
    suspend fun getSessionEndTrackingEvent(): SessionEndTrackingEvent?

}
