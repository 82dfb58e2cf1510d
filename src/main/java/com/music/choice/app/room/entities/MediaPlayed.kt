/*
 * Holds one playback record with its track details, play times, played duration, runtime and
 * playlist context, and derives how much of the track was played.
 */
package com.music.choice.app.room.entities

import java.util.Calendar
import kotlin.math.min

/**
 * As a data class it compares by field values, and its var fields can be changed after
 * construction.
 */
data class MediaPlayed (
    val ID: String,
    val genre: String,
    val artist: String,
    val album: String,
    val title: String,
    val rating: String,
    var vodType: String = "",
    val startTime: Calendar,
    val endTime: Calendar,
    val duration: Int,
    val assetRuntime: Int,
    var assetDepth: Int,
    val accessPoint: String,
    val playType: String,
    val compWorkId: String,
    var lastArtist: String,
    var lastSong: String,
    var contentId: String,
    var downloaded: Boolean,
    var endReasonType: String,
    var releaseTrackId: String,
    var playlistContentId: String? = null,
    var albumContentId: String? = null,
    var playlistName: String? = null,
    var playlistID: String? = null,
    var playlistCreatorType: String? = null,
    var royaltyThreshold: Int,
    var media_play_id: String){

    // Percentage of the asset's runtime that was played, capped at 100
    fun calculateAssetDepth(): Int{

        // Integer math multiplies before dividing so the share is not truncated to zero: duration
        // 90 over runtime 200 gives 9000 / 200 = 45, while 250 over 200 gives 125, capped to 100.
        // A zero assetRuntime throws ArithmeticException.
        return min((duration * 100) / (assetRuntime), 100)

    }
}
