/*
 * Keeps analytics for channel, track and video playback by storing the current play records in a
 * repository and sending tracker events from them. The player calls updateDurationFromPlayer once
 * per tick. It branches on playableType, so no time is counted until that field is set. On each
 * tick it advances the stored durations and fires royalty or channel threshold events.
 * sendPendingEvents reports and clears the stored media and channel records and then resets
 * playableType. Some methods launch work on a new scope with the background dispatcher and return
 * at once, so their repository reads may finish after the caller moves on.
 */
package com.music.choice.app.util.player.analytics

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.MediaAnalyticsRepository
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.room.entities.ChannelPlayed
import com.garmetia.core.room.entities.MediaPlayed
import com.garmetia.core.room.entities.VideoPlayed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

abstract class AbstractMediaAnalyticsManager(
    private val analyticsTracker: AnalyticsTracker,
    private val mediaAnalyticsRepository: MediaAnalyticsRepository,
    private val eventBuilder: MediaAnalyticsEventBuilder,
    private val backgroundDispatcher: CoroutineContext
) : MediaAnalyticsManager {
    /**
     * Caps how far a track's stored duration may advance. It is set from the first nonzero runtime
     * the player reports while this field is still zero.
     */
    var vodRunTime: Long = 0
    var currentCompWorkId = "new"
    var playableType: PlayableType? = null

    private suspend fun sendMediaPlayedEvent(){
        val mediaPlayed = mediaAnalyticsRepository.getCurrentMediaPlayed()
        mediaPlayed?.run {
            // A zero runtime skips the event so the division cannot fail, but the record is still
            // cleared below.
            if (assetRuntime != 0) {
                // Integer math truncates to a whole percent: duration 45 and runtime 180 give 4500
                // / 180 = 25, then 25 * 100 / 100 = 25.
                assetDepth = duration * 100 / assetRuntime * 100 / 100;
                sendTrackPlayedEvent(this);
            }
            mediaAnalyticsRepository.clearMediaPlayed()
        }
    }

    private suspend fun sendChannelEvent() {
        val channelPlayed = mediaAnalyticsRepository.getCurrentChannelPlayed()
        channelPlayed?.run {
            sendChannelPlayedEvent(this)
            mediaAnalyticsRepository.clearChannelPlayed()
        }
    }


    /**
     * The media record is reported before the channel record, and each is cleared only if it
     * existed.
     */
    override suspend fun sendPendingEvents(){
        sendMediaPlayedEvent()
        sendChannelEvent()
        playableType = null
    }

    suspend fun setVideoStarted(videoPlayed: VideoPlayed? = null) {
        // The previously stored video is reported before the new one replaces it.
        val currentVideoPlayed = mediaAnalyticsRepository.getCurrentVideoPlayed()

        currentVideoPlayed?.let { currentVideoPlayed ->
            // if we already have an artist and title. then we know we are playing a video.
            if (currentVideoPlayed.artist != "" && currentVideoPlayed.title != "") {
                sendVideoPlayedEvent(currentVideoPlayed)
            } else if (currentVideoPlayed.artist == "" && currentVideoPlayed.title == "") {
                sendMixpanelVideoChannelPromoPlayed(currentVideoPlayed)
            }
        }

        // A new record is inserted and the clear is skipped. With no argument, the stored video is
        // only cleared.
        videoPlayed?.let {
            mediaAnalyticsRepository.insert(it)
            return
        }

        mediaAnalyticsRepository.clearVideoPlayed()
    }

    override suspend fun updateDurationFromPlayer(vodRunTime: Long?) {
        when (playableType) {
            PlayableType.VIDEO_CHANNEL -> {
                val channelDuration = mediaAnalyticsRepository.getChannelDuration()
                channelDuration?.let {
                    mediaAnalyticsRepository.updateChannelDuration(it + 1)
                }

                mediaAnalyticsRepository.getCurrentChannelPlayed()
                    ?.run {
                        // channelDuration was read before the increment. With a threshold of 30,
                        // the event fires on the tick that moves the stored count from 30 to 31.
                        if (channelDuration == this.royaltyThreshold)
                            sendChannelThresholdReachedEvent(this)
                    }

                mediaAnalyticsRepository.getCurrentVideoPlayed()
                    ?.run {
                        mediaAnalyticsRepository.updateVideoDuration(duration + 1)
                        // Here the check uses the value after the increment: a duration of 29
                        // becomes 30 and matches a threshold of 30.
                        if (this.duration + 1 == this.royaltyThreshold)
                            sendMixPanelRoyaltyThresholdReached("Video Played - Video Channel")
                    }
            }
            PlayableType.AUDIO_CHANNEL -> {
                val channelDuration = mediaAnalyticsRepository.getChannelDuration()
                channelDuration?.let {
                    mediaAnalyticsRepository.updateChannelDuration(it + 1)
                }

                mediaAnalyticsRepository.getCurrentChannelPlayed()
                    ?.run {
                        if (channelDuration == this.royaltyThreshold)
                            sendChannelThresholdReachedEvent(this)
                    }
            }
            PlayableType.VIDEO_TRACK,
            PlayableType.AUDIO_TRACK -> {
                // A null runtime counts as zero, so only the first nonzero report is stored, both
                // here and in the media record.
                if (this.vodRunTime == 0L && (vodRunTime ?: 0L) != 0L) {
                    this.vodRunTime = (vodRunTime ?: 0L)
                    mediaAnalyticsRepository.updateMediaPlayedRunTime(vodRunTime ?: 0L)
                }

                mediaAnalyticsRepository.getCurrentMediaPlayed()
                    ?.run {
                        // While no runtime has been stored, vodRunTime is zero and the duration
                        // never advances.
                        if (duration < this@AbstractMediaAnalyticsManager.vodRunTime) {
                            mediaAnalyticsRepository.updateMediaPlayedDuration(duration + 1)
                        }

                        // The threshold is compared with duration + 1, the value this tick would
                        // reach.
                        if (duration + 1 == royaltyThreshold) {
                            sendMixPanelRoyaltyThresholdReached(this.event)
                        }
                    }
            }
            else -> {
            }
        }
    }

    override fun updateChannelEndReasonType(endReasonType: String) {
        // This returns before the repository update runs.
        CoroutineScope(backgroundDispatcher).launch {
            mediaAnalyticsRepository.updateChannelPlayedEndReasonType(endReasonType)
        }
    }

    /**
     * A channel record and a media record can both exist, and each one that does is marked and
     * reported.
     */
    override fun handleMediaPlaybackDidEncounterError() {
        CoroutineScope(backgroundDispatcher).launch {
            val currentChannelPlayed = mediaAnalyticsRepository.getCurrentChannelPlayed()
            currentChannelPlayed?.run {
                mediaAnalyticsRepository.updateChannelPlayedEndReasonType("Network Error")
                sendMediaPlayerErrorEvent(this)
            }
            val currentMediaPlayed = mediaAnalyticsRepository.getCurrentMediaPlayed()
            currentMediaPlayed?.run {
                mediaAnalyticsRepository.updateMediaPlayedEndReasonType("Network Error")
                sendMediaPlayerErrorEvent(this)
            }
        }
    }

    override suspend fun updatePlayType(playType: String) {
        mediaAnalyticsRepository.updateChannelPlayedPlayType(playType)
    }

    /**
     * If the builder throws a JSONException, the stack trace is printed and no event is sent.
     */
    private fun sendVideoPlayedEvent(videoPlayed: VideoPlayed) {
        try {
            analyticsTracker.track("Video Played - Video Channel", eventBuilder.getVideoPlayedJSON(videoPlayed))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun sendChannelThresholdReachedEvent(channelPlayed: ChannelPlayed) {
        try {
            analyticsTracker.track("Channel Threshold Reached", eventBuilder.getJSONForChannelPlayed(channelPlayed))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun sendChannelPlayedEvent(played: ChannelPlayed) {
        try {
            analyticsTracker.track("Channel Played", eventBuilder.getJSONForChannelPlayed(played))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun sendTrackPlayedEvent(played: MediaPlayed) {
        try {
            analyticsTracker.track(played.event, eventBuilder.getJSONForMediaPlayed(played))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Tracks when user reaches the royalty threshold
    private fun sendMixPanelRoyaltyThresholdReached(eventType: String) {
        CoroutineScope(backgroundDispatcher).launch {
            // With no channel record, the payload comes from the media record; with one, it comes
            // from the video record. If the chosen record is missing, nothing is tracked.
            val jsonObject: JSONObject? = when (mediaAnalyticsRepository.getCurrentChannelPlayed()) {
                null -> mediaAnalyticsRepository.getCurrentMediaPlayed()?.let { eventBuilder.getVideoPlayedRoyaltyThresholdReachedJSON(it, eventType) }
                else -> mediaAnalyticsRepository.getCurrentVideoPlayed()?.let { eventBuilder.getVideoPlayedRoyaltyThresholdReachedJSON(it, eventType) }
            }

            jsonObject?.run {
                analyticsTracker.track("Royalty Threshold Reached", this)
            }
        }
    }

    private fun sendMediaPlayerErrorEvent(channelPlayed: ChannelPlayed) {
        analyticsTracker.track("Media Playback Error", eventBuilder.getJSONForChannelPlaybackError(channelPlayed))
    }

    private fun sendMediaPlayerErrorEvent(mediaPlayed: MediaPlayed) {
        analyticsTracker.track("Media Playback Error", eventBuilder.getJSONForMediaPlaybackError(mediaPlayed))
    }

    /**
     * Used when the stored video has an empty artist and title.
     */
    private fun sendMixpanelVideoChannelPromoPlayed(currentVideoPlayed: VideoPlayed) {
        try {
            analyticsTracker.track("Promo Played - Video Channel", eventBuilder.getJSONForVideoChannelPromoPlayed(currentVideoPlayed))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
