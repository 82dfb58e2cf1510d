/*
 * Holds string tags for content: subtypes for artists, videos, premium videos, audio and channels,
 * then content types for tracks, artists, albums, playlists, videos, shows and channels, plus a
 * custom category and two more subtypes.
 */
package com.music.choice.app.util

object ContentConstants {
    const val UCL_ARTIST_SUBTYPE = "uclartist"
    const val SUBTYPE_VIDEO = "uclvideo"
    const val SUBTYPE_PREMIUM_VIDEO = "uclpremiumvideo"
    const val SUBTYPE_AUDIO_TPAP = "tpapaudio"
    const val CHANNEL_SUBTYPE_AUDIO = "uclaudio"

    const val TRACK_CONTENT_TYPE = "track"
    const val ARTIST_CONTENT_TYPE = "artist"
    const val ALBUM_CONTENT_TYPE = "album"
    const val PLAYLIST_CONTENT_TYPE = "playlist"
    const val USERPLAYLIST_CATEGORY = "custom"
    const val VOD_CONTENT_TYPE = "video"
    const val SHOW_CONTENT_TYPE = "show"

    const val CHANNEL_CONTENT_TYPE = "channel"

    const val ORIGINAL_SUBTYPE = "ucloriginal"
    const val PROMO_SUBTYPE = "uclpromo"
}
