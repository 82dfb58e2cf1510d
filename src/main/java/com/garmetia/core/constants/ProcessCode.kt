/*
 * Enumerates numeric process codes: None is 0, and the rest run consecutively from 100 to 106.
 */
package com.garmetia.core.constants

@Suppress("unused")
enum class ProcessCode(val code: Int) {
    None(0),
    TPAPConnectivity(100),
    StreamUsedOnAnotherDevice(101),
    ExceededStreamingLimit(102),
    SuspendedHomeIP(103),
    NoAccountSubscription(104),
    ContentNotPlayable(105),
    ContentNotAvailable(106)
}
