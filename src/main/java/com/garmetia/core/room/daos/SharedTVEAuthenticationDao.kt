/*
 * Declares storage for SharedTVEAuthentication: an insert that replaces on conflict, an update, a
 * suspending read of one row and a delete of all rows. Only the read suspends; the other three
 * block their caller.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.garmetia.core.room.entities.SharedTVEAuthentication

@Dao
interface SharedTVEAuthenticationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: SharedTVEAuthentication):Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: SharedTVEAuthentication)

    @Query("SELECT * FROM SharedTVEAuthentication ")
    suspend fun getSharedTVEAuthentication():SharedTVEAuthentication?

    @Query("DELETE FROM SharedTVEAuthentication")
    fun deleteAllTVEAuthentication()
}
