/*
 * Stores one set of UTM values together with a creation time as a row in the Room table
 * utm_parameters. utmParameters builds such a row from a string map. wasCreatedInLastMinutes lets
 * callers check whether a stored row is still recent.
 */
package com.garmetia.core.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.HashMap

@Entity(tableName = "utm_parameters")
data class UTMParameters(
  @PrimaryKey var id: Int = 0,
  @ColumnInfo(name = "source") val source: String?,
  @ColumnInfo(name = "medium") val medium: String?,
  @ColumnInfo(name = "campaign") val campaign: String?,
  @ColumnInfo(name = "term") val term: String?,
  @ColumnInfo(name = "content") val content: String?,
  @ColumnInfo(name = "created") val created: Date?
) {
  /**
   * Integer division truncates the elapsed time to whole minutes, so 119 seconds counts as 1. With
   * minutes = 2 that case returns true, and a null created date always returns false.
   */
  fun wasCreatedInLastMinutes(minutes: Int): Boolean {
    if (created == null) {
      return false
    }
    return (Date().time - created.time) / (1000 * 60) < minutes
  }

  companion object {
    /**
     * A null or empty map gives null. Otherwise any missing key leaves its field null, id stays 0
     * and created is set to now.
     */
    fun utmParameters(parameters: HashMap<String, String>?): UTMParameters? {
      if (parameters.isNullOrEmpty()) {
        return null
      }

      return UTMParameters(
        source = parameters.get("utm_source"),
        medium = parameters.get("utm_medium"),
        campaign = parameters.get("utm_campaign"),
        term = parameters.get("utm_term"),
        content = parameters.get("utm_content"),
        created = Date()
      )
    }
  }
}
