/*
 * Builds channel analytics on top of the shared now-playing manager. The playing item is read
 * straight from the entitled start request. setupMediaPlayedRecord ends the previous media's
 * analytics before it starts a new ChannelPlayed record for this channel. Pending events are
 * flushed through the same analytics manager.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.analytics.AbstractChannelAnalyticsManager
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.room.entities.ChannelPlayed
import java.util.Calendar
import java.util.UUID

/**
 * Keeps its own private reference to mediaStartRequest for the channel members, and also passes it
 * to the base class along with the repository and delegate.
 */
abstract class AbstractChannelNowPlayingManager(
    private val mediaStartRequest: EntitledMediaStartRequest,
    nowPlayingRepository: NowPlayingRepository,
    delegate: NowPlayingManagerDelegate,
    private val mediaAnalyticsService: AbstractChannelAnalyticsManager
) : AbstractNowPlayingManager(
    mediaStartRequest,
    nowPlayingRepository,
    delegate
) {
    companion object {
        /**
         * Passed unchanged into every ChannelPlayed record built below.
         */
        private const val DEFAULT_CHANNEL_THRESHOLD = 30
    }

    /**
     * A getter, not a stored value, so each read reflects the media the start request currently
     * holds.
     */
    override val currentlyPlayingItem: CatalogContent
        get() = mediaStartRequest.request.media

    /**
     * The end for the old media is issued before the start for the new one, so the analytics
     * manager receives them in that order.
     */
    suspend fun setupMediaPlayedRecord() {
        //fire off channel ended event for previous as alternative media
        mediaAnalyticsService.updateMediaEndReasonAlternateMedia()

        // Arguments are positional, so their order must match the ChannelPlayed constructor. Each
        // call gets a fresh UUID and new Calendars. The name falls back from name to contentName
        // to an empty string. Every origin field is null when the media has no origin.
        val mediaPlayedRecord = ChannelPlayed(
            "1",
            mediaStartRequest.request.accessPoint,
            0,
            Calendar.getInstance(),
            Calendar.getInstance(),
            null,
            null,
            null,
            null,
            "Request",
            "User Exited App",
            UUID.randomUUID().toString(),
            mediaStartRequest.subscription.householdSubscriptionId,
            mediaStartRequest.request.media.name ?: mediaStartRequest.request.media.contentName ?: "",
            getChannelTypeForAnalytics(mediaStartRequest.request.media.type),
            mediaStartRequest.request.media.channelID.toString(),
            mediaStartRequest.request.media.contentId,
            mediaStartRequest.request.media.contentType,
            mediaStartRequest.request.media.contentSubType,
            mediaStartRequest.request.media.origin?.activeDoorway,
            mediaStartRequest.request.media.origin?.activeDoorwayID,
            mediaStartRequest.request.media.origin?.activeDoorwayPublishVersion,
            mediaStartRequest.request.media.origin?.doorwayOriginID,
            mediaStartRequest.request.media.origin?.doorwayOriginName,
            mediaStartRequest.request.media.origin?.doorwayOriginPublishVersion,
            mediaStartRequest.request.media.origin?.rowOriginID,
            mediaStartRequest.request.media.origin?.rowOriginName,
            mediaStartRequest.request.media.origin?.rowOriginIndex,
            mediaStartRequest.request.media.origin?.tileOriginIndex,
            DEFAULT_CHANNEL_THRESHOLD,
            mediaStartRequest.request.media.origin?.tileOriginXIndex,
            mediaStartRequest.request.media.origin?.tileOriginYIndex,
            mediaStartRequest.request.media.origin?.rowOriginColumnCount,
            mediaStartRequest.request.media.origin?.rowOriginContainerType
        )

        mediaAnalyticsService.setChannelStarted(mediaPlayedRecord)
    }

    /**
     * Only audio and video channels get a label; any other PlayableType falls to the else branch
     * and yields an empty string.
     */
    private fun getChannelTypeForAnalytics(channelType: PlayableType) = when (channelType) {
        PlayableType.AUDIO_CHANNEL -> "Audio Channel"
        PlayableType.VIDEO_CHANNEL -> "Video Channel"
        else -> ""
    }

    /**
     * Flushing is delegated entirely to the analytics manager given at construction.
     */
    override suspend fun sendPendingEvents() {
        mediaAnalyticsService.sendPendingEvents()
    }
}
