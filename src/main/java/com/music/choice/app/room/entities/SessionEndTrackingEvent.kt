/*
 * Accumulates one session's playback totals as a Room row under a string ID: played channels,
 * artists and genres as JSON arrays, plus play counts and durations in seconds.
 */
package com.music.choice.app.room.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.json.JSONArray

/**
 * Every field except ID has a default, so a new event starts with empty arrays and zero counts and
 * durations.
 */
@Entity(tableName = "SessionEndTrackingEvent")
data class SessionEndTrackingEvent(
    @PrimaryKey
    var ID: String,

    val audioChannelsPlayed: JSONArray = JSONArray(),
    val videoChannelsPlayed: JSONArray = JSONArray(),
    val eacAudioArtistPlayed: JSONArray = JSONArray(),
    val eacVideoArtistPlayed: JSONArray = JSONArray(),
    val vodArtistPlayed: JSONArray = JSONArray(),
    val vodGenresPlayed: JSONArray = JSONArray(),
    var vodPlayed: Int = 0,

    var audioChannelStreamDurationInSec: Double = 0.0,
    var videoChannelStreamDurationInSec: Double = 0.0,
    var artistAudioChannelStreamDurationInSec: Double = 0.0,
    var artistVideoChannelStreamDurationInSec: Double = 0.0,
    var videoPlaylistStreamDurationInSec: Double = 0.0,
    var vodStreamDurationInSec: Double = 0.0,
    var adsPlayed: Int = 0
) {
    /**
     * Room does not store this field. Because it sits outside the constructor, it is also left out
     * of equals, copy and toString, and a loaded row reads 0 here.
     */
    @Ignore
    var sessionDurationInSeconds: Long = 0
}
