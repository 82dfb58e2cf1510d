/*
 * Pairs each stream status with an integer code: 0 for NONE and consecutive codes 100 to 106 for
 * the others.
 */
package com.garmetia.core.constants

enum class StreamStatus(val code: Int) {
    NONE(0),
    TPAPConnectivity(100),
    StreamUsedOnAnotherDevice(101),
    ExceedStreamingLimit(102),
    SuspendedHomeIP(103),
    NoProfileSubscription(104),
    ContentNotPlayable(105),
    ContentNotAvailable(106),
}
