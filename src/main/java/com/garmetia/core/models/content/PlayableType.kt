/*
 * Enumerates audio and video channels and tracks, plus a value for content that cannot be played.
 */
package com.garmetia.core.models.content

enum class PlayableType {
    AUDIO_CHANNEL,
    VIDEO_CHANNEL,
    AUDIO_TRACK,
    VIDEO_TRACK,
    NOT_PLAYABLE
}
