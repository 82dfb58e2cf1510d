/*
 * Pairs each stream status with an integer code: NONE is 0, the rest run 100 through 106.
 */
package com.music.choice.app.model

enum class StreamStatus(val code: Int) {
    NONE(0),

    TPAPConnectivity(100),
    StreamUsedOnAnotherDevice(101),
    ExceedStreamingLimit(102),
    SuspendedHomeIP(103),
    NoProfileSubsciption(104),
    ContentNotPlayable(105),
    ContentNotAvailable(106)
}
