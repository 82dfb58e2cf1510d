package com.garmetia.core.room.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Calendar

//keeps track of a single channel/ab tune from start to finish

@Entity(indices = [Index(value = ["ID"], unique = true)])
data class ChannelPlayed(
    @PrimaryKey val ID: String,
    val accessPoint: String,
    var duration:Int,
    var startTime: Calendar,
    var endTime: Calendar,
    var firstSongID: String?=null,
    var lastSongID: String?=null,
    var lastArtist: String?=null,
    var lastSong: String?=null,
    val playType: String,
    var endReasonType: String,//why playback of this content stopped
    var media_play_id: String ,
    var householdSubscriptionId: String?,
    var channelName: String,
    var channelType: String,
    var channelId: String,
    var contentId: String,
    var contentType: String?,
    var contentSubType: String?,
    var activeDoorway: String?,
    var activeDoorwayID: String?,
    var activeDoorwayPublishVersion: String?,
    var doorwayOriginID: String?,
    var doorwayOriginName: String?,
    var doorwayOriginPublishVersion: String?,
    var rowOriginId: String?,
    var rowOriginName: String?,
    var rowOriginIndex: Int?,
    var tileOriginIndex: Int?,
    var royaltyThreshold: Int,
    var tileOriginXIndex: Int?,
    var tileOriginYIndex: Int?,
    var rowOriginColumnCount: Int?,
    var rowOriginContainerType: String?
)
