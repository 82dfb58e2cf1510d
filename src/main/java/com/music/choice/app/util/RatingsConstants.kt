/*
 * Holds one rating constant, "Unknown", equal in text to DefaultValues.AccessPoint.UNKNOWN.
 */
package com.music.choice.app.util

object RatingsConstants {
    const val UNKNOWN = "Unknown"
}
