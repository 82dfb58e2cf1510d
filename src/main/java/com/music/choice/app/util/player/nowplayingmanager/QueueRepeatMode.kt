/*
 * The repeat modes for queue playback.
 */
package com.music.choice.app.util.player.nowplayingmanager

enum class QueueRepeatMode {
    OFF,
    ONE,
    ALL;

    /**
     * Cycles OFF to ALL to ONE to OFF, so three calls return to the starting mode.
     */
    fun next() =
        when (this) {
            OFF -> ALL
            ALL -> ONE
            ONE -> OFF
        }
}
