/*
 * Holds one album play: the val fields fix the ID, album, artist, start time and access point,
 * while var fields such as endTime, duration and endReasonType can be reassigned after
 * construction.
 */
package com.music.choice.app.room.entities

import java.util.Calendar

/**
 * As a data class, equality and hashCode cover every field, including the mutable ones.
 */
data class AlbumPlayed(val ID:String,
                       val album: String,
                       val artist: String,
                       var albumContentId : String,
                       val startTime : Calendar,
                       var endTime : Calendar,
                       var duration : Int,
                       val accessPoint: String,
                       var playType:String,
                       var lastArtist : String,
                       var lastSong: String,
                       var endReasonType: String,
                       var media_play_id: String) {
}
