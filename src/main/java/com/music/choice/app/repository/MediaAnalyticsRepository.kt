/*
 * Declares the storage contract for playback analytics over three record kinds (media, channel and
 * video). Each kind gets a read of its current record, a clear, an insert and updates to single
 * fields. Callers reach all of them through this one interface.
 */
package com.music.choice.app.repository

import com.garmetia.core.room.entities.ChannelPlayed
import com.garmetia.core.room.entities.MediaPlayed
import com.garmetia.core.room.entities.VideoPlayed

interface MediaAnalyticsRepository {

    suspend fun getCurrentMediaPlayed(): MediaPlayed?
    suspend fun clearMediaPlayed()
    suspend fun insert(mediaPlayed: MediaPlayed)
    /**
     * This and the duration update below are the only members that are not suspend functions, so
     * callers can invoke them outside a coroutine.
     */
    fun updateMediaPlayedRunTime(runtime: Long)
    fun updateMediaPlayedDuration(duration: Int)
    suspend fun updateMediaPlayedEndReasonType(endReasonType: String)

    suspend fun getCurrentChannelPlayed(): ChannelPlayed?
    suspend fun clearChannelPlayed()
    suspend fun insert(channelPlayed: ChannelPlayed)
    suspend fun getChannelDuration(): Int?
    suspend fun updateChannelDuration(duration: Int)
    suspend fun updateChannelPlayedPlayType(playType: String)
    suspend fun updateChannelPlayedEndReasonType(endReasonType: String)
    /**
     * Sets the song ID, artist and song name of the current channel record in one call.
     */
    suspend fun updateChannelPlayedLastPlayed(songID: String, lastArtist: String, lastSong: String)
    suspend fun updateChannelPlayedRoyaltyThreshold(threshold: Int)

    suspend fun getCurrentVideoPlayed(): VideoPlayed?
    suspend fun clearVideoPlayed()
    suspend fun insert(videoPlayed: VideoPlayed)
    suspend fun updateVideoData(
        artist: String,
        album: String,
        compWorkId: String,
        title: String,
        threshold: Int,
        contentId: String,
        releaseTrackId: Int,
    )

    suspend fun updateVideoDuration(duration: Int)

}
