/*
 * Formats a Date with a caller-supplied SimpleDateFormat pattern, in the device's default locale
 * and time zone.
 */
@file:JvmName("DateUtilsKt")

package com.garmetia.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toFormattedString(format: String): String {
  return SimpleDateFormat(format, Locale.getDefault()).format(this)
}
