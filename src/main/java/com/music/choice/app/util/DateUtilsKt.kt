/*
 * Formats a Date by pattern in the default locale, with a new formatter each call.
 */
@file:JvmName("DateUtilsKt")

package com.music.choice.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toFormattedString(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}
