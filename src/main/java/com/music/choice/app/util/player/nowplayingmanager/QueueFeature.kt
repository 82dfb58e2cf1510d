/*
 * The queue capabilities a queue manager can report as supported or enabled.
 */
package com.music.choice.app.util.player.nowplayingmanager

enum class QueueFeature {
    TrackList,
    TrickPlay,
    SkipForward,
    SkipBackward,
    Shuffle,
    Facts,
    Decoration
}
