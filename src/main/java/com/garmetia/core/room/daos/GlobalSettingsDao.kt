/*
 * Reads and writes the settings row together with its two UTMParameters relations.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.garmetia.core.room.entities.GlobalSettings
import com.garmetia.core.room.entities.GlobalSettingsWithUTMParameters

@Dao
interface GlobalSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(globalSettings: GlobalSettings): Long

    @Transaction
    @Query("SELECT * FROM GlobalSettings LIMIT 1")
    suspend fun getGlobalSettings(): GlobalSettingsWithUTMParameters?

}
