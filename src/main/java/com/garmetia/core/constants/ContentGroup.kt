/*
 * Pairs each content group with its criteria string; fromString returns the entry whose criteria
 * match exactly, or null when none does.
 */
package com.garmetia.core.constants

enum class ContentGroup(
  val criteria: String,
) {
  ALBUM("Albums"),
  ARTIST("Artists"),
  CHANNEL_AUDIO("AudioChannels"),
  CHANNEL_VIDEO("VideoChannels"),
  CONTAINERS("Containers"),
  COVERED_ITEMS("CoveredItems"),
  FEATURING_ITEMS("FeaturingItems"),
  HOLIDAY_VIDEO_TRACKS("HolidayVideoTracks"),
  HOLIDAY_VIDEO_PLAYLISTS("HolidayVideoPlaylists"),
  KARAOKE_PLAYLISTS("KaraokePlaylists"),
  KARAOKE_TRACKS("KaraokeTracks"),
  /**
   * The lofi criteria are all lowercase, unlike the others, so fromString only matches that exact
   * casing.
   */
  LOFI_TRACKS("lofivideotracks"),
  LOFI_PLAYLISTS("lofivideoplaylists"),
  MIXTAPE_PLAYLISTS("MixtapePlaylists"),
  PLAYLIST_AUDIO("AudioPlaylists"),
  PLAYLIST_VIDEO("VideoPlaylists"),
  RELAX_TRACKS("RelaxTracks"),
  RELAX_PLAYLISTS("RelaxPlaylists"),
  /**
   * A comma-separated join of many single-group criteria; fromString returns SEARCH_ALL only for
   * this whole string, never for one of its parts.
   */
  SEARCH_ALL("VideoTracks,VideoPlaylists,MixtapePlaylists,AudioChannels,VideoChannels,Artists,Containers,KaraokePlaylists,KaraokeTracks,RelaxTracks,RelaxPlaylists,HolidayVideoTracks,HolidayVideoPlaylists,lofivideotracks,lofivideoplaylists"),
  /**
   * A smaller comma-separated subset: artists, audio channels and mixtape playlists.
   */
  SEARCH_VOD_DISABLED("Artists,AudioChannels,MixtapePlaylists"),
  SINGLES("Singles"),
  TRACK_AUDIO("AudioTracks"),
  TRACK_VIDEO("VideoTracks");

  companion object {
    fun fromString(criteria: String) = entries.firstOrNull { it.criteria == criteria }
  }
}
