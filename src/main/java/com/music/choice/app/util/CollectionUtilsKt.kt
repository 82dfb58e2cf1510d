@file:JvmName("CollectionUtilsKt")

package com.music.choice.app.util

/**
 * The values that occur more than once, each listed once, in order of first occurrence:
 * [a, b, a, c, b, a] gives [a, b].
 */
fun <T> List<T>.duplicates(): List<T> =
    groupingBy { it }.eachCount().filterValues { it > 1 }.keys.toList()
