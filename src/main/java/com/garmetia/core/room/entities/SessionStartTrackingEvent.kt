/*
 * Records session-start tracking data; start and end times each default to the current epoch
 * milliseconds when omitted at construction.
 */
package com.garmetia.core.room.entities

data class SessionStartTrackingEvent(
    var ID: String,
    var sessionStartTime: Long = System.currentTimeMillis(),
    var sessionEndTime: Long = System.currentTimeMillis(),
    var launchPoint: String = "",
    var sessionId: String = "",
    var profileType: String = "",
    var maxRating: String = ""
)
