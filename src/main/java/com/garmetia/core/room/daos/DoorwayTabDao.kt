package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garmetia.core.room.entities.DoorwayTab

/**
 * DAO for the DoorwayTab table. Inserting a tab whose key already exists replaces the stored row.
 */
@Dao
interface DoorwayTabDao {
    @Query("SELECT * FROM DoorwayTab ORDER BY `index`")
    suspend fun getDoorwayTabs(): List<DoorwayTab>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(doorwayTab: DoorwayTab)

    /**
     * index is quoted because INDEX is an SQL keyword. Rows with no matching index are left
     * unchanged.
     */
    @Query("UPDATE DoorwayTab SET drawable = :bytes WHERE `index` = :index")
    suspend fun updateDrawable(
        bytes: ByteArray,
        index: Int,
    )

    /**
     * Deletes every tab row, not only a single one.
     */
    @Query("DELETE FROM DoorwayTab")
    suspend fun clearDoorwayCache()
}
