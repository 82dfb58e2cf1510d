/*
 * Declares Room access for session-start tracking rows: an insert that overwrites any row with the
 * same key, a delete that matches the entity's primary key, and a read of the row whose id is 1,
 * or null when absent.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garmetia.core.room.entities.SessionStartTrackingEvent

@Dao
interface SessionStartDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(entry: SessionStartTrackingEvent)
    @Delete
    suspend fun delete(entry: SessionStartTrackingEvent)
    @Query("select * from SessionStartTrackingEvent where id = 1")
    suspend fun getSessionStartTrackingEvent(): SessionStartTrackingEvent?

}
