/*
 * Holds an ISO-style date-time pattern with seconds but no zone.
 */
package com.music.choice.app.util

object DateUtils {
    const val isoDateAndTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"
}
