/*
 * Rounds any Number to the nearest whole value, returned as a Double.
 */
@file:JvmName("MathUtilsKt")

package com.music.choice.app.util

import kotlin.math.roundToLong

fun round(value: Number) = value.toDouble().roundToLong().toDouble()
