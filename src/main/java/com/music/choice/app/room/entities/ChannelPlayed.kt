/*
 * Holds one channel play record as a plain data class with no behaviour.
 */
package com.music.choice.app.room.entities

import java.util.Calendar

/**
 * Only ID, accessPoint and playType are val; all other fields can be reassigned.
 */
data class ChannelPlayed (
    val ID: String,
    val accessPoint: String,
    var duration: Int,
    var startTime: Calendar,
    var endTime: Calendar,
    var lastArtist: String,
    var lastSong: String,
    val playType: String,
    var endReasonType: String,
    var media_play_id : String,
    var channelName : String,
    var channelType : String,
    var channelId : String,
    var royaltyThreshold : Int
)
