package com.garmetia.core.room.entities

import java.util.Calendar

/**
 *
 * Represents a media item played
 *
 * @property ID id of the play
 * @property genre genre of the song
 * @property artist artist of the song
 * @property album album of the song
 * @property title title of the song
 * @property rating rating of the song
 * @property startTime the datetime when the song started playing
 * @property endTime the datetime when the song stopped playing
 * @property duration how long the song was effectively played
 * @property assetRuntime how long the song could be played (full duration)
 * @property assetDepth how much of the song was played, as a percentage: "100 * [duration]/[assetRuntime]".
 *              It can be calculated with [calculateAssetDepth]
 * @property playType which feature started playing this song
 * @property compWorkId composer work id
 */
data class MediaPlayed(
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
    var lastArtist: String? = null,
    var lastSong: String? = null,
    var contentId: String,
    var contentType: String?,
    var contentSubType: String?,
    var downloaded: Boolean,
    var endReasonType: String,
    var releaseTrackId: String,
    var royaltyThreshold: Int,
    var media_play_id: String,
    var householdSubscriptionId: String?,
    var activeDoorway: String,
    var activeDoorwayID: String,
    var activeDoorwayPublishVersion: String?,
    var doorwayOriginID: String,
    var doorwayOriginName: String,
    var doorwayOriginPublishVersion: String?,
    var rowOriginId: String,
    var rowOriginName: String,
    var rowOriginIndex: Int?,
    var tileOriginIndex: Int?,
    var event: String,
    var playlistContentId: String,
    var playlistId: String,
    var playlistName: String,
    var playlistCreatorType: String,
    var albumContentId: String,
    var playlistTrackCount: Int?,
    var playlistTrackNumber: Int?,
    var relatedPlaylistRuntime: Int?,
    var tileOriginXIndex: Int?,
    var tileOriginYIndex: Int?,
    var rowOriginColumnCount: Int?,
    var rowOriginContainerType: String?
) {

    /**
     * @return how much of the song was played, as a percentage: "100 * [duration]/[assetRuntime]",
     *         capped at 100   */
    fun calculateAssetDepth(): Int {
        // Multiplying before dividing keeps whole-percent precision, and integer division
        // truncates: 95 of 200 gives 9500 / 200 = 47. Only the top is capped, so 250 of 200 gives
        // 125, reported as 100, while a negative duration stays negative. An assetRuntime of zero
        // throws ArithmeticException. Duration must stay at or below 21,474,836 so that 100 *
        // duration fits in an Int.
        return ((100 * duration) / assetRuntime).coerceAtMost(100)
    }
}
