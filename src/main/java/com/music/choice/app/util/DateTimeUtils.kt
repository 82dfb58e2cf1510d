/*
 * Rewrites a local wall-clock string from a given zone as the same instant in UTC, using the same
 * pattern.
 */
package com.music.choice.app.util

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class DateTimeUtils {
  companion object {

    fun convertToUTC(
      localDateTimeString: String?,
      localZoneId: ZoneId = java.time.ZoneId.systemDefault(),
      ): String? {
      if (localDateTimeString.isNullOrEmpty()) return null

      val localFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
      val zoneUTC: ZoneId = ZoneId.of("UTC")

      // Throws a parse exception unless the text matches the pattern exactly. For example, in a
      // UTC+2 zone, 14:30:00 becomes 12:30:00 on the same day.
      val localDateTime = LocalDateTime.parse(localDateTimeString, localFormatter)
      val localZonedDateTime = localDateTime.atZone(localZoneId)
      val utcZonedDateTime = localZonedDateTime.withZoneSameInstant(zoneUTC)
      val utcTimeString = utcZonedDateTime.format(localFormatter)

      return utcTimeString

    }
  }
}
