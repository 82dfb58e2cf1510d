/*
 * Lets Room store a Date as its epoch milliseconds in a Long column; null converts to null both
 * ways.
 */
package com.garmetia.core.room.entities

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp != null) Date(timestamp) else null
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
