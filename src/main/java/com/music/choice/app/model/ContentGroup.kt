/*
 * Maps each content group to a criteria string that names one or more content kinds,
 * comma-separated with no spaces.
 */
package com.music.choice.app.model

enum class ContentGroup(val criteria: String) {
  ARTIST("Artists"),
  CHANNEL_AUDIO("AudioChannels"),
  CHANNEL_VIDEO("VideoChannels"),
  SHOW("Shows"),
  TRACK_VIDEO("VideoTracks"),
  TRACK_AUDIO("AudioTracks"),
  PLAYLIST_VIDEO("VideoPlaylists"),
  PLAYLIST_AUDIO("AudioPlaylists"),
  /**
   * Each _PLUS entry holds its base entry's kinds plus AudioTracks, AudioPlaylists and Albums;
   * SEARCH_ALL_PLUS, for example, is SEARCH_ALL with those three added.
   */
  SEARCH_ALL_PLUS("Albums,VideoTracks,AudioTracks,VideoPlaylists,AudioPlaylists,AudioChannels,VideoChannels,Artists"),
  SEARCH_ALL("VideoTracks,VideoPlaylists,AudioChannels,VideoChannels,Artists"),
  RELATED_CONTENT_PLUS("VideoTracks,AudioTracks,AudioPlaylists,Albums,VideoPlaylists"),
  RELATED_CONTENT("VideoTracks,VideoPlaylists"),
  ARTIST_TRACK_VIDEO("Artists,VideoTracks"), // artists & tracks
  ARTIST_TRACK_AUDIO("Artists,AudioTracks,Albums"), // artists, tracks & albums
  SEARCH_VOD_DISABLED("Artists,AudioChannels"),
  SEARCH_VOD_DISABLED_PLUS("Artists,AudioChannels,AudioTracks,AudioPlaylists,Albums"),
  ALBUM("Albums")
}
