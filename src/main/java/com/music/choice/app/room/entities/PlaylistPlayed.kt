/*
 * Holds playback data for a playlist, using Calendar for its created, start and end times.
 */
package com.music.choice.app.room.entities

import java.util.Calendar

data class PlaylistPlayed
    (
         val ID : String,
        val playlistType : String,
        val playlistCreatorType : String,
        val playlistCreatedDate : Calendar,
        val playlistName : String,
        val playlistID : String,
        val contentId : String,
        val startTime : Calendar,
        var endTime  : Calendar,
        var duration : Int,
        val accessPoint : String,
        var playType: String,
        var trackCount: String,
        var lastArtist :String,
        var lastSong :String,
        var endReasonType : String,
        var media_play_id : String
    ) {

}
