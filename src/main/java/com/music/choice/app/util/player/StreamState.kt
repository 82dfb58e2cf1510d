/*
 * Lists the lifecycle states a media stream can move through.
 */
package com.music.choice.app.util.player

enum class StreamState {
    PREPARING,
    LOADED,
    STARTED,
    STOPPED,
    STALLED,
    UNSTALLED,
    SEEKED,
    ENDED,
    UNLOADED,
    IDLE
}
