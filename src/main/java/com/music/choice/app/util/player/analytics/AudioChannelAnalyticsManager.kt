/*
 * Records the latest song details for channel playback. It launches a background coroutine, reads
 * the playableType property, and passes the song to the media analytics repository only for audio
 * or video channels.
 */
package com.music.choice.app.util.player.analytics

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.MediaAnalyticsRepository
import com.garmetia.core.models.content.PlayableType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Manages media analytics events for channel-based playback.
 */
class AudioChannelAnalyticsManager @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val mediaAnalyticsRepository: MediaAnalyticsRepository,
    eventBuilder: MediaAnalyticsEventBuilder,
    private val backgroundDispatcher: CoroutineContext
) : AbstractChannelAnalyticsManager(analyticsTracker,mediaAnalyticsRepository,eventBuilder,backgroundDispatcher) {

    /**
     * Updates song information for the currently playing content if it's an audio or video channel.
     */
    fun updateSongInfoForCurrentChannel(
        songID: String,
        artist: String,
        song: String
    ) {
        // Each call builds a fresh scope that is not stored, so the caller cannot cancel the job,
        // and the method returns before the update runs.
        CoroutineScope(backgroundDispatcher).launch {
            // The type is read when the coroutine runs, not when the method is called, and one
            // local read serves both comparisons.
            val type = playableType
            if(type == PlayableType.AUDIO_CHANNEL || type == PlayableType.VIDEO_CHANNEL) {
                // Any other type drops the update silently.
                mediaAnalyticsRepository.updateChannelPlayedLastPlayed(
                    songID,
                    artist,
                    song
                )
            }
        }
    }
}
