/*
 * The playback controls a manager reports through mediaSupports.
 */
package com.music.choice.app.util.player.nowplayingmanager

enum class NowPlayingManagerControl {
    CLOSED_CAPTIONS,
    SEEK,
    QUEUE,
    SKIP,
    LIVE_INDICATOR,
    ELAPSED_TIME
}
