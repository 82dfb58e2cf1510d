/*
 * Maps field types Room cannot store directly onto columns: a Calendar becomes its
 * epoch-millisecond Long and back, and JSONArray, CatalogContent and the ConsumerEntitlements and
 * HouseholdSubscriptions lists become Gson JSON strings and back. Room calls each pair on its own
 * once MCDatabase registers this class, so every to/from pair must stay the inverse of its
 * partner. Each JSON converter builds a fresh Gson and a TypeToken that carries the full generic
 * type.
 */
package com.music.choice.app.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.music.choice.app.model.CatalogContent
import com.music.choice.app.room.entities.ConsumerEntitlements
import com.music.choice.app.room.entities.HouseholdSubscriptions
import java.util.Calendar
import org.json.JSONArray

class Converters {

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar?): Long {
        // A null Calendar is written as the time of the write, never as SQL NULL.
        val cal = calendar?:Calendar.getInstance()
        return cal.timeInMillis
    }

    /**
     * Calendar.getInstance uses the default zone and locale, so only the instant survives the
     * round trip, not the zone of the stored Calendar.
     */
    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = value }

    @TypeConverter
    fun fromJsonArray(optionValues: JSONArray): String {
        val gson = Gson()
        val type = object : TypeToken<JSONArray>() {}.type
        return gson.toJson(optionValues, type)
    }

    @TypeConverter
    fun toJsonArray(optionValuesString: String?): JSONArray {
        // A NULL column reads as an empty JSONArray, so this converter never hands back null.
        if (optionValuesString == null) {
            return JSONArray()
        }
        val gson = Gson()
        val type = object : TypeToken<JSONArray>() {}.type
        return gson.fromJson(optionValuesString, type)
    }

    @TypeConverter
    fun toCatalogContent(catalogContentString: String?): CatalogContent? {
        if (catalogContentString == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<CatalogContent>() {}.type
        return gson.fromJson(catalogContentString, type)
    }

    @TypeConverter
    fun fromCatalogContent(catalogContent: CatalogContent?): String? {
        if (catalogContent == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<CatalogContent>() {}.type
        return gson.toJson(catalogContent,type)
    }

    @TypeConverter
    fun fromEntitlements(entitlements: List<ConsumerEntitlements>?): String? {
        if (entitlements == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken keeps the element type; without it Gson would read list items back as maps
        // rather than ConsumerEntitlements.
        val type = object : TypeToken<List<ConsumerEntitlements>>() {}.type
        return gson.toJson(entitlements, type)
    }

    @TypeConverter
    fun toEntitlements(entitlements: String?): List<ConsumerEntitlements>? {
        if (entitlements == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<ConsumerEntitlements>>() {}.type
        return gson.fromJson(entitlements, type)
    }

    @TypeConverter
    fun fromHouseholdSubscriptions(subscriptions: List<HouseholdSubscriptions>?): String? {
        if (subscriptions == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<HouseholdSubscriptions>>() {}.type
        return gson.toJson(subscriptions, type)
    }

    @TypeConverter
    fun toHouseholdSubscriptions(subscriptions: String?): List<HouseholdSubscriptions>? {
        if (subscriptions == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<HouseholdSubscriptions>>() {}.type
        return gson.fromJson(subscriptions, type)
    }


}
