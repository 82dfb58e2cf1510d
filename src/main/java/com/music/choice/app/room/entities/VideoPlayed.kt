/*
 * Defines a Room entity that stores metadata for each played video as a row of the videos_played
 * table, keyed by its string ID.
 */
package com.music.choice.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName ="videos_played")
data class VideoPlayed(
        @PrimaryKey
        val ID:String,
        var channelName:String,
        var artist:String,
        var title:String,
        var album:String,
        var duration:Int,
        var compWorkId:String,
        var royaltyThreshold:Int,
        var media_play_id:String) {
}
