/*
 * Defines a Room entity holding one record per played video, with track metadata, royalty and
 * subscription identifiers, and nullable doorway, row and tile origin fields.
 */
package com.garmetia.core.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are stored in tbl_Videos_Played and keyed by ID, which Room does not generate, so callers
 * must supply a unique value. Kotlin-nullable properties map to nullable columns and all others to
 * NOT NULL columns.
 */
@Entity(tableName = "tbl_Videos_Played")
data class VideoPlayed (
    @PrimaryKey(autoGenerate = false) val ID:String,
    var channelName: String,
    var artist:String,
    var title:String,
    var album:String,
    var duration: Int,
    var compWorkId:String,
    var royaltyThreshold:Int,
    var media_play_id: String,
    var householdSubscriptionId: String?,
    var contentId: String,
    var releaseTrackId: Int,
    var activeDoorway: String?,
    var activeDoorwayID: String?,
    var activeDoorwayPublishVersion:String?,
    var doorwayOriginID:String?,
    var doorwayOriginName:String?,
    var doorwayOriginPublishVersion:String?,
    var rowOriginId:String?,
    var rowOriginName:String?,
    var rowOriginIndex:Int?,
    var tileOriginIndex:Int?,
    var tileOriginXIndex:Int?,
    var tileOriginYIndex:Int?,
    var rowOriginColumnCount:Int?,
    var rowOriginContainerType: String?
)
