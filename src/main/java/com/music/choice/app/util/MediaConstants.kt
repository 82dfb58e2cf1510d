/*
 * Holds media-type labels for audio, video, playlist, song, album and VOD content, plus two aspect
 * ratios.
 */
package com.music.choice.app.util

object MediaConstants {
    const val EAC_AUDIO_MEDIA_TYPE = "MusicAudio"
    const val EAC_VIDEO_MEDIA_TYPE = "MusicVideo"
    const val AUDIO_CHANNEL_MEDIA_TYPE = "Audio"
    const val VIDEO_CHANNEL_MEDIA_TYPE = "Video"
    const val USER_PLAYLIST_MEDIA_TYPE = "User Playlist"
    const val SONG_MEDIA_TYPE = "Song"
    const val ALBUM_MEDIA_TYPE = "Album"
    const val VOD_MEDIA_TYPE = "VOD"
    const val CURATED_PLAYLIST_MEDIA_TYPE = "Curated Playlist"

    /**
     * 1.777 approximates 16/9, which is 1.7777..., while 9/16 is exactly 0.5625.
     */
    const val SIXTEEN_BY_NINE = 1.777f
    const val NINE_BY_SIXTEEN = 9f / 16f
}
