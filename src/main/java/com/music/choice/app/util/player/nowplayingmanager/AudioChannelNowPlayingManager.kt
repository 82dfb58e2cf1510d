/*
 * Sets up and runs playback for a live audio channel. At construction it creates a stream map
 * manager for the requested media, with itself as that manager's delegate, and registers the
 * channel analytics manager with the accessor. start() builds a metadata manager and marks the
 * media as current and as played. It then writes a played record on the background context before
 * switching to the main thread to track the media type and request the stream map. The royalty
 * threshold and metadata updates wait for the stream map callback. destroy() tears down metadata,
 * the stream map and the coroutine job.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.model.analytics.MediaInformationImpl
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory
import com.music.choice.app.util.streamMap.StreamMapManager
import com.music.choice.app.util.streamMap.StreamMapManagerDelegate
import com.music.choice.app.util.streamMap.StreamMapManagerFactory
import com.garmetia.core.models.StreamStatusResponse

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioChannelNowPlayingManager @AssistedInject constructor(
    streamMapManagerFactory: StreamMapManagerFactory,
    private val nowPlayingRepository: NowPlayingRepository,
    private val analyticsService: AudioChannelAnalyticsManager,
    mediaAnalyticsManagerAccessor: MediaAnalyticsManagerAccessor,
    private val metadataManagerFactory: MetadataManagerFactory,
    internal val sessionAnalyticsServices: SessionAnalyticsServices,
    private val youWatchedRepository: YouWatchedRepository,
    @Assisted internal val mediaStartRequest: EntitledMediaStartRequest,
    @Assisted private val delegate: NowPlayingManagerDelegate,
    @Named("backgroundDispatcher") private val backgroundDispatcher: CoroutineContext,
) : AbstractChannelNowPlayingManager(
    mediaStartRequest,
    nowPlayingRepository,
    delegate,
    analyticsService
),
    StreamMapManagerDelegate,
    CoroutineScope {

    /**
     * Set once in init; every use goes through ?. so calls do nothing while it is null.
     */
    override var streamMapManager: StreamMapManager? = null

    /**
     * Parent of the coroutine launched by start(); as a SupervisorJob a failing child does not
     * cancel it, and cancelling it in destroy() cancels any running work.
     */
    private var supervisorJob = SupervisorJob()

    /**
     * Combines the injected background dispatcher with the job, so launch blocks start off the
     * main thread unless they switch context.
     */
    override val coroutineContext: CoroutineContext
        get() = backgroundDispatcher + supervisorJob

    init {
        // set up the stream map
        streamMapManager = streamMapManagerFactory.create(mediaStartRequest.request.media, this)
        // The same analytics manager later receives the channel royalty threshold from the stream
        // map.
        mediaAnalyticsManagerAccessor.set(analyticsService)
    }

    override val source: String?
        get() = streamMapManager?.source

    /**
     * Metadata is stopped and the stream map request cancelled before the job, so no callback
     * restarts metadata while coroutines are being cancelled.
     */
    override fun destroy() {
        metadataManager?.stop()
        streamMapManager?.cancel()
        supervisorJob.cancel()
    }

    /**
     * A live audio channel supports only the live indicator; seeking, skipping, queueing, captions
     * and elapsed time all report false.
     */
    override fun mediaSupports(control: NowPlayingManagerControl): Boolean =
        when (control) {
            NowPlayingManagerControl.CLOSED_CAPTIONS -> false
            NowPlayingManagerControl.SEEK -> false
            NowPlayingManagerControl.QUEUE -> false
            NowPlayingManagerControl.SKIP -> false
            NowPlayingManagerControl.LIVE_INDICATOR -> true
            NowPlayingManagerControl.ELAPSED_TIME -> false
        }

    override fun start() {
        // Created here but not started until a stream map is retrieved, so no metadata polling
        // happens for a stream that never loads.
        metadataManager = (
            metadataManagerFactory.create(
                mediaStartRequest.request.media,
                nowPlayingRepository
            )
        )
        nowPlayingRepository.updateCurrentMedia(mediaStartRequest.request.media)
        youWatchedRepository.mediaItemPlayed(mediaStartRequest.request.media)
        launch {
            // Runs on the background context and finishes before the main-thread block starts, so
            // the played record comes before the stream map request.
            setupMediaPlayedRecord()

            // Analytics tracking and the stream map request run on the main thread.
            withContext(Dispatchers.Main) {
                sessionAnalyticsServices.trackMediaType(
                    MediaInformationImpl(
                        mediaStartRequest.request.media
                    )
                )
                streamMapManager?.getStreamMap()
            }
        }
    }

    override fun onRetrievedStreamMap(
        streamMapManager: StreamMapManager,
        streamMap: StreamStatusResponse
    ) {
        super.onRetrievedStreamMap(streamMapManager, streamMap)
        // Reads the manager's stored streamMap rather than the streamMap parameter; nothing is
        // sent when either it or its threshold is null.
        streamMapManager.streamMap?.royaltyThreshold?.let {
            analyticsService.updateChannelRoyaltyThreshold(it)
        }

        // Starts the metadata manager built in start(); this does nothing if start() was never
        // called.
        metadataManager?.start()
    }

    override fun onMediaEnded() {
        // The end of a live channel is passed to the stream map manager as a playback failure.
        streamMapManager?.playbackFailed()
    }

    override fun retry() {
        // Requests the stream map again, and a successful response goes back through
        // onRetrievedStreamMap.
        streamMapManager?.getStreamMap()
    }
}
