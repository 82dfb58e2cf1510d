/*
 * Maps content type strings such as "album" or "show_queue" to entries; fromString returns null on
 * null or unmatched input.
 */
package com.garmetia.core.constants

enum class ContentType(
  val value: String,
) {
  ALL("All"),
  ADD_PLAYLIST("add_playlist"),
  ALBUM("album"),
  ARTIST("artist"),
  CHANNEL("channel"),
  PLAYLIST("playlist"),
  PRODUCT_PAGE("show_product"),
  SHOW_QUEUE("show_queue"),
  TRACK("track"),
  CONTAINER("container"),
  PROMOTION("promotion");

  companion object {
    fun fromString(type: String?) = entries.firstOrNull { it.value == type }
  }
}
