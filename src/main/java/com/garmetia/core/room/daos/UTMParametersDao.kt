/*
 * Declares the writes for UTMParameters: a suspending insert that replaces on conflict and returns
 * the row id, and a blocking delete by id.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garmetia.core.room.entities.UTMParameters

@Dao
interface UTMParametersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: UTMParameters):Long

    @Query("delete from UTMParameters WHERE id = :id")
    fun delete(id:Int)
}
