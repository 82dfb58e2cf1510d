/*
 * Lets a JSONArray be iterated, sequenced, deduplicated and tested for emptiness, treating its
 * elements as strings.
 */
package com.music.choice.app.util

import org.json.JSONArray

operator fun JSONArray.iterator(): Iterator<String> =
  (0 until length())
    .asSequence()
    .map { index -> opt(index)?.toString() ?: "" }
    .iterator()
fun JSONArray.asSequence(): Sequence<String> = iterator().asSequence()

private fun Sequence<String>.toJSONArray(): JSONArray {
  val jsonArray = JSONArray()

  toList().forEach {
    jsonArray.put(it)
  }

  return jsonArray
}

/**
 * Elements are compared by their string forms, so [1, "1"] yields ["1"], and numbers come back as
 * strings.
 */
fun JSONArray.distinct(): JSONArray {
  return asSequence().distinct().toJSONArray()
}

fun JSONArray.isNotEmpty(): Boolean = isEmpty() == false

fun JSONArray.isEmpty() = length() == 0
