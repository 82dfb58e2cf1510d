/*
 * Implements the playback analytics repository by passing each call straight to one of three
 * injected DAOs: media calls to the media DAO, channel calls to the channel DAO and video calls to
 * the video DAO. Arguments go through unchanged and results come back unchanged. No state is kept
 * here and no coroutine context is switched, so each call runs on whatever thread or dispatcher
 * the caller and the DAO use.
 */
package com.music.choice.app.repository

import com.garmetia.core.room.daos.ChannelPlayedDao
import com.garmetia.core.room.daos.MediaPlayedDao
import com.garmetia.core.room.daos.VideoPlayedDao
import com.garmetia.core.room.entities.ChannelPlayed
import com.garmetia.core.room.entities.MediaPlayed
import com.garmetia.core.room.entities.VideoPlayed
import javax.inject.Inject

class MediaAnalyticsRepositoryImpl @Inject constructor(
    private val channelPlayedDao: ChannelPlayedDao,
    private val videoPlayedDao: VideoPlayedDao,
    private val mediaPlayedDao: MediaPlayedDao,
) : MediaAnalyticsRepository {

    override suspend fun getCurrentMediaPlayed() = mediaPlayedDao.getCurrentMediaPlayed()

    override suspend fun clearMediaPlayed() = mediaPlayedDao.clearMediaPlayed()

    override suspend fun insert(mediaPlayed: MediaPlayed) = mediaPlayedDao.insert(mediaPlayed)

    /**
     * Because this method is not a suspend function, the DAO write runs synchronously on the
     * calling thread with no context switch.
     */
    override fun updateMediaPlayedRunTime(runtime: Long) {
        mediaPlayedDao.updateRunTime(runtime)
    }

    /**
     * Like the runtime update, this runs synchronously on the caller's thread.
     */
    override fun updateMediaPlayedDuration(duration: Int) {
        mediaPlayedDao.updateDuration(duration = duration)
    }

    override suspend fun updateMediaPlayedEndReasonType(endReasonType: String) =
        mediaPlayedDao.updateEndReasonType(endReasonType)

    override suspend fun getCurrentChannelPlayed(): ChannelPlayed? =
        channelPlayedDao.getCurrentChannelPlayed()

    override suspend fun clearChannelPlayed() =
        channelPlayedDao.clearChannelPlayed()

    /**
     * The three insert overloads differ only by parameter type, so Kotlin picks one by the
     * argument's static type.
     */
    override suspend fun insert(channelPlayed: ChannelPlayed) = channelPlayedDao.insert(
        entry = channelPlayed
    )

    /**
     * The DAO's nullable result is returned without a default, so callers handle null themselves.
     */
    override suspend fun getChannelDuration(): Int? = channelPlayedDao.getCurrentDuration()

    /**
     * The repository's duration argument is passed as the DAO's time parameter.
     */
    override suspend fun updateChannelDuration(duration: Int) =
        channelPlayedDao.updateDuration(time = duration)

    override suspend fun updateChannelPlayedEndReasonType(endReasonType: String) =
        channelPlayedDao.updateEndReasonType(endReasonType = endReasonType)

    override suspend fun updateChannelPlayedLastPlayed(
        songID: String,
        lastArtist: String,
        lastSong: String
    ) = channelPlayedDao.updateLastPlayed(
        songID = songID, lastArtist = lastArtist, lastSong = lastSong
    )

    override suspend fun updateChannelPlayedRoyaltyThreshold(threshold: Int) =
        channelPlayedDao.updateRoyaltyThreshold(threshold = threshold)

    override suspend fun updateChannelPlayedPlayType(playType: String) =
        channelPlayedDao.updatePlayType(playType = playType)

    override suspend fun getCurrentVideoPlayed(): VideoPlayed? =
        videoPlayedDao.getCurrentVideoPlayed()

    override suspend fun clearVideoPlayed() = videoPlayedDao.clearVideoPlayed()

    override suspend fun insert(videoPlayed: VideoPlayed) =
        videoPlayedDao.insert(entry = videoPlayed)

    /**
     * All seven fields go to the DAO in a single call. Named arguments bind each of the five
     * String values to its own DAO parameter whatever the order.
     */
    override suspend fun updateVideoData(
        artist: String,
        album: String,
        compWorkId: String,
        title: String,
        threshold: Int,
        contentId: String,
        releaseTrackId: Int
    ) = videoPlayedDao.updateVideoData(
        artist = artist,
        album = album,
        compWorkId = compWorkId,
        title = title,
        threshold = threshold,
        contentId = contentId,
        releaseTrackId = releaseTrackId
    )

    /**
     * As with the channel duration, the value is passed as the DAO's time parameter.
     */
    override suspend fun updateVideoDuration(duration: Int) =
        videoPlayedDao.updateDuration(time = duration)

}
