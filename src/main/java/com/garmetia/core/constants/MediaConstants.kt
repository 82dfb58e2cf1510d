/*
 * Holds aspect ratios and media type labels.
 */
package com.garmetia.core.constants

object MediaConstants {
  /**
   * Holds 16/9 (1.7777...) cut to three decimals, while NINE_BY_SIXTEEN is computed from 9f / 16f
   * as 0.5625.
   */
  const val SIXTEEN_BY_NINE = 1.777f

  const val NINE_BY_SIXTEEN = 9f / 16f

  const val VOD_MEDIA_TYPE = "VOD"
  const val SONG_MEDIA_TYPE = "Song"
  const val ALBUM_MEDIA_TYPE = "Album"
  const val CURATED_PLAYLIST_MEDIA_TYPE = "Curated Playlist"
  const val USER_PLAYLIST_MEDIA_TYPE = "User Playlist"

  const val AUDIO_CHANNEL_MEDIA_TYPE = "Audio"
  const val VIDEO_CHANNEL_MEDIA_TYPE = "Video"
}
