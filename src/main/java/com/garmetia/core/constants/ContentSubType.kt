/*
 * Maps content subtype strings to entries and builds the set of subtype strings that are left out
 * of a playlists tab.
 */
package com.garmetia.core.constants

enum class ContentSubType(
  val value: String,
) {
  ARTIST_TPAP("tpapartist"), AUDIO_TPAP("tpapaudio"), DOORWAY("doorway"),
  FREE_VIDEO("uclfreevideo"), KARAOKE("uclkaraoke"), KARAOKE_VIDEO("uclkaraokevideo"),
  HOLIDAY_VIDEO("uclholidayvideo"), HOLIDAY_AUDIO("uclholidayaudio"),
  LOFI_AUDIO("ucllofiaudio"), LOFI_VIDEO("ucllofivideo"), LOFI_VIDEO_PLAYLIST("ucllofivideoplaylist"),
  MIXED("mixed"),
  RELAX("uclrelaxvideo"), ORIGINAL("ucloriginal"), PREMIUM_VIDEO("uclpremiumvideo"),
  PRODUCT("product"), PROMO("uclpromo"), ROOM("room"), ROW("row"), TILE("tile"),
  UCLARTIST("uclartist"), UCLAUDIO("uclaudio"), UCLVIDEO("uclvideo");

  companion object {
    /**
     * Exact match; null or unknown input yields null.
     */
    fun fromValue(value: String?) = entries.firstOrNull { it.value == value }

    /**
     * Always includes "uclkaraoke"; with extended true it also adds the relax and both holiday
     * values, giving four strings in all.
     */
    fun getExcludedFromPlaylistsTabAsSet(extended: Boolean = false): Set<String> {
      val types = mutableListOf(KARAOKE)
      if (extended)
        types.addAll(
          listOf(
            RELAX,
            HOLIDAY_VIDEO,
            HOLIDAY_AUDIO,
          ),
        )
      return types.map { it.value }.toSet()
    }
  }
}
