/*
 * Collects session-end tracking data: JSON lists of played channels, artists and genres, a play
 * count and per-stream durations in seconds.
 */
package com.garmetia.core.room.entities

import org.json.JSONArray

data class SessionEndTrackingEvent(
    var ID: String,
    val audioChannelsPlayed: JSONArray = JSONArray(),
    val videoChannelsPlayed: JSONArray = JSONArray(),
    val vodArtistPlayed: JSONArray = JSONArray(),
    val vodGenresPlayed: JSONArray = JSONArray(),
    var vodPlayed : Int = 0,
    var audioChannelStreamDurationInSec: Double = 0.0,
    var videoChannelStreamDurationInSec: Double = 0.0,
    var videoPlaylistStreamDurationInSec: Double = 0.0,
    var vodStreamDurationInSec: Double = 0.0,
) {
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it.
     */
    var sessionDurationInSeconds: Long = 0
}
