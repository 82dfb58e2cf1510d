package com.garmetia.core.utils

/**
 * Because this format has no zone part, times are written and read in the formatter's own time
 * zone.
 */
object DateUtils {
  // ISO format standard. ISO standard has a zone part like this +00:00 or this Z. It's not added
  // here
  const val isoDateAndTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"
}
