/*
 * Maps container strings to entries; fromValue needs an exact, case-sensitive match and returns
 * null for null or unknown input.
 */
package com.garmetia.core.constants

enum class ContainerTypes(
  val value: String,
) {
  BANNER("banner"), BROWSELIST("browselist"),
  BROWSE("browse"), BROWSEOPTIONS("browseoptions"), BUTTONS("buttons"),
  /**
   * HISTORY's string differs from its name: it matches "recentlyplayed".
   */
  GRID("grid"), HERO("hero"), HISTORY("recentlyplayed"),
  LIST("list"), MYMUSIC("mymusic"), NAVIGATIONROOT("navigationroot"),
  SEARCH("search"), STANDARD("standard");

  companion object {
    fun fromValue(value: String?) = ContainerTypes.entries.firstOrNull { it.value == value }
  }
}
