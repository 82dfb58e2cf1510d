/*
 * Room entity for one session-start event, keyed by a caller-supplied ID, whose start time
 * defaults to the clock reading at construction.
 */
package com.music.choice.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SessionStartTrackingEvent(
    @PrimaryKey(autoGenerate = false)
    var ID: String,
    var sessionStartTime: Long = System.currentTimeMillis(),
    var launchPoint: String = "",
    var sessionId: String = "",
    var profileType: String = "",
    var maxRating: String = "",
)
