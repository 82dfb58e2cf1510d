/*
 * Room row for one tab in the doorway_tab table, keyed by its index string. It holds a
 * CatalogContent column, which Room can only store through a type converter, and image bytes kept
 * as a BLOB. equals, hashCode and toString are written by hand so the byte array is compared by
 * content.
 */
package com.garmetia.core.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garmetia.core.models.content.CatalogContent

@Entity(tableName = "doorway_tab")
data class DoorwayTab(
        @PrimaryKey(autoGenerate = false) var index: String,
        @ColumnInfo(name = "doorway") var doorway: CatalogContent,
        @ColumnInfo(name = "drawable", typeAffinity = ColumnInfo.BLOB) var drawable: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DoorwayTab

        if (index != other.index) return false
        if (doorway != other.doorway) return false
        // contentEquals compares the bytes, so two tabs with equal images but separate arrays
        // still count as equal.
        if (!drawable.contentEquals(other.drawable)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + doorway.hashCode()
        // contentHashCode keeps hashCode consistent with equals, which compares the bytes rather
        // than the array reference.
        result = 31 * result + drawable.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "DoorwayTab(index=$index, doorway=$doorway, drawable=${drawable.contentToString()})"
    }

}
