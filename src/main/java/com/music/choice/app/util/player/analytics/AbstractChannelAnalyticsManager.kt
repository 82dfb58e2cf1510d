/*
 * Adds channel-level tracking to the media analytics manager. Starting a channel first sends any
 * pending track and channel records to analytics and clears them. It then stores the new channel
 * and, for video channels, starts an initial video record. All records live in
 * MediaAnalyticsRepository, and the inherited playableType and currentCompWorkId are updated along
 * the way.
 */
package com.music.choice.app.util.player.analytics

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.MediaAnalyticsRepository
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.room.entities.ChannelPlayed
import com.garmetia.core.room.entities.VideoPlayed
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AbstractChannelAnalyticsManager(
    analyticsTracker: AnalyticsTracker,
    private val mediaAnalyticsRepository: MediaAnalyticsRepository,
    eventBuilder: MediaAnalyticsEventBuilder,
    private val backgroundDispatcher: CoroutineContext,
) : AbstractMediaAnalyticsManager(analyticsTracker, mediaAnalyticsRepository, eventBuilder, backgroundDispatcher) {
    suspend fun setChannelStarted(channelPlayed: ChannelPlayed) {
        val currentChannel = mediaAnalyticsRepository.getCurrentChannelPlayed()
        val currentVideoPlayed = mediaAnalyticsRepository.getCurrentMediaPlayed()

        if (currentVideoPlayed != null) {
            // A current video with zero runtime is neither sent nor cleared here, so it stays in
            // the repository.
            if (currentVideoPlayed.assetRuntime != 0) {
                currentVideoPlayed.assetDepth = currentVideoPlayed.calculateAssetDepth()
                sendTrackPlayedEvent(currentVideoPlayed)
                mediaAnalyticsRepository.clearMediaPlayed()
            }
        }

        // The previous channel is reported and cleared before the new channel is inserted.
        currentChannel?.let {
            sendChannelPlayedEvent(it)
            mediaAnalyticsRepository.clearChannelPlayed()
        }

        mediaAnalyticsRepository.insert(channelPlayed)
        playableType = PlayableType.AUDIO_CHANNEL

        // Any channel type other than exactly "Video Channel" takes the no-argument start and
        // returns, leaving playableType as AUDIO_CHANNEL.
        if (channelPlayed.channelType != "Video Channel") {
            setVideoStarted()
            return
        }

        currentCompWorkId = "new"
        val videoPlayed = setupInitialVideoPlayedEvent(channelPlayed)
        // playableType is still AUDIO_CHANNEL while this call runs and becomes VIDEO_CHANNEL only
        // after it returns.
        setVideoStarted(videoPlayed)
        playableType = PlayableType.VIDEO_CHANNEL
    }

    fun updateChannelRoyaltyThreshold(royaltyThreshold: Int) {
        // Runs in a new scope on the background dispatcher, so the caller returns before the
        // update is written.
        CoroutineScope(backgroundDispatcher).launch {
            mediaAnalyticsRepository.updateChannelPlayedRoyaltyThreshold(royaltyThreshold)
        }
    }

    /**
     * Marks whichever current records exist; when neither exists, it does nothing.
     */
    suspend fun updateMediaEndReasonAlternateMedia() {
        if (mediaAnalyticsRepository.getCurrentChannelPlayed() != null) {
            mediaAnalyticsRepository.updateChannelPlayedEndReasonType("Alternate Media Selected")
        }

        if (mediaAnalyticsRepository.getCurrentMediaPlayed() != null) {
            mediaAnalyticsRepository.updateMediaPlayedEndReasonType("Alternate Media Selected")
        }
    }

    /**
     * The fields are positional: constant "1", the channel name, a fresh random UUID, the
     * household subscription id, and empty strings and zeros for the remaining leading fields. The
     * doorway, row and tile origins are copied from the channel.
     */
    private fun setupInitialVideoPlayedEvent(channelPlayed: ChannelPlayed): VideoPlayed = VideoPlayed(
        "1",
        channelPlayed.channelName,
        "",
        "",
        "",
        0,
        "",
        0,
        UUID.randomUUID().toString(),
        channelPlayed.householdSubscriptionId,
        "",
        0,
        channelPlayed.activeDoorway,
        channelPlayed.activeDoorwayID,
        channelPlayed.activeDoorwayPublishVersion,
        channelPlayed.doorwayOriginID,
        channelPlayed.doorwayOriginName,
        channelPlayed.doorwayOriginPublishVersion,
        channelPlayed.rowOriginId,
        channelPlayed.rowOriginName,
        channelPlayed.rowOriginIndex,
        channelPlayed.tileOriginIndex,
        channelPlayed.tileOriginXIndex,
        channelPlayed.tileOriginYIndex,
        channelPlayed.rowOriginColumnCount,
        channelPlayed.rowOriginContainerType
    )
}
