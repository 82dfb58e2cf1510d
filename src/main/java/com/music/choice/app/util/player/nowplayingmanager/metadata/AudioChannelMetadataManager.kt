/*
 * Polls the on-screen now-playing service for one audio channel and passes each answer to the base
 * class. start() launches a loop on the shared scope. Each pass reads the player's current source
 * and requests metadata. It then switches to the main thread to run processTTLA, send song info to
 * analytics, and update the artist. Finally it sleeps for the answer's time-to-live. Calling start
 * again replaces a running loop, because it calls stop() first.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata

import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.garmetia.core.api.NowPlayingServices
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioChannelMetadataManager @AssistedInject constructor(
    @Assisted private val channelID: Int,
    @Assisted private val delegate: MetadataManagerDelegate,
    private val nowPlayingServices: NowPlayingServices,
    mediaServicesRepository: MediaServicesRepository,
    internal val mediaAnalyticsManagerAccessor: MediaAnalyticsManagerAccessor,
    private val mediaPlayerRepository: MediaPlayerRepository,
    @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
) : AudioMetadataManager(delegate, mediaServicesRepository, backgroundDispatcher) {

    companion object {
        /**
         * Sent as the last argument of every on-screen request.
         */
        private const val AUDIO_CHANNEL_DELAY_SECONDS = 16
    }

    override fun start() {
        // Cancels any earlier poll job and cyclers, and resets isPaused, so two loops never run at
        // once.
        stop()
        // Poll the on-screen metadata, waiting the returned time-to-live between requests
        audioTTLAJob = scope.launch {
            while (isActive) {
                // While paused, the loop makes no requests and checks again every 100 ms.
                if (isPaused) {
                    delay(100)
                } else {
                    val source = mediaPlayerRepository.nowPlayingManager?.source
                    // When the player has no now-playing manager or source, an empty string is
                    // sent in its place.
                    val response = nowPlayingServices.getOnScreenAsync(channelID, "", source ?: "", AUDIO_CHANNEL_DELAY_SECONDS)
                    // Delegate updates, analytics and the artist lookup run on the main
                    // dispatcher; the suspend lookup inside still suspends rather than blocks.
                    withContext(Dispatchers.Main) {
                        // A null body skips this pass's updates, but the loop still continues.
                        val ttla = response.body() ?: return@withContext
                        processTTLA(ttla)

                        (mediaAnalyticsManagerAccessor.get() as? AudioChannelAnalyticsManager)
                            ?.updateSongInfoForCurrentChannel(ttla.songID, ttla.artist, ttla.title)

                        updateArtist(ttla.contentId)
                    }
                    // The delay is in milliseconds. With no body, for example, the next request
                    // comes 1000 ms later.
                    delay((response.body()?.timeToLive ?: 1000).toLong())
                }
            }
        }
    }
}
