/*
 * Drives playback of a video channel as a queue of tracks. start records the media as current and
 * watched, then fetches a playlist page on the IO context and streams the first queued video on
 * Main. Each video is streamed through a new StreamMapManager that calls back into this class.
 * When a video ends, the head of the queue is dropped and the next video is streamed. A further
 * page is fetched once one or fewer tracks remain. Network calls run under the SupervisorJob,
 * which destroy cancels.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.model.analytics.MediaInformationImpl
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.VideoChannelRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.analytics.VideoChannelAnalyticsManager
import com.music.choice.app.util.streamMap.StreamMapManager
import com.music.choice.app.util.streamMap.StreamMapManagerDelegate
import com.music.choice.app.util.streamMap.StreamMapManagerFactory
import com.garmetia.core.models.ChannelPlaylist
import com.garmetia.core.models.content.CatalogContent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class VideoChannelNowPlayingManager @AssistedInject constructor(
    private val streamMapManagerFactory: StreamMapManagerFactory,
    private val videoChannelRepository: VideoChannelRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    private val youWatchedRepository: YouWatchedRepository,
    private val mediaServicesRepository: MediaServicesRepository,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val analyticsService: VideoChannelAnalyticsManager,
    mediaAnalyticsManagerAccessor: MediaAnalyticsManagerAccessor,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
    @Assisted private val mediaStartRequest: EntitledMediaStartRequest,
    @Assisted private val delegate: NowPlayingManagerDelegate
) : AbstractChannelNowPlayingManager(mediaStartRequest, nowPlayingRepository, delegate, analyticsService),
    StreamMapManagerDelegate, CoroutineScope {

    /**
     * The first item of its list is the video being streamed; onMediaEnded drops it and
     * extendPlaylist adds new pages behind the remaining items.
     */
    private var playlist: ChannelPlaylist? = null
    private var sourceValue: String? = null

    override val source: String? get() = sourceValue

    override var streamMapManager: StreamMapManager? = null
    init {
        mediaAnalyticsManagerAccessor.set(analyticsService)
    }

    /**
     * Parent of every coroutine launched here. As a SupervisorJob, one failed fetch does not
     * cancel the others, and cancelling it in destroy stops them all.
     */
    private var supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + supervisorJob

    override fun start() {
        nowPlayingRepository.updateCurrentMedia(mediaStartRequest.request.media)
        youWatchedRepository.mediaItemPlayed(mediaStartRequest.request.media)
        sessionAnalyticsServices.trackMediaType(MediaInformationImpl(mediaStartRequest.request.media))
        // Runs on ioDispatcher with sequential steps, so the first page has arrived before
        // getNextStreamMap reads the queue on Main.
        launch {
            setupMediaPlayedRecord() // Done before the stream is started
            extendPlaylist()
            withContext(Dispatchers.Main) {
                getNextStreamMap()
            }
        }
    }

    private suspend fun extendPlaylist() {
        // The repository gets the playlist without its items, so it returns only the new page;
        // the queued tracks are put ahead of it below, on Main.
        val fetchedPlaylist = videoChannelRepository.getPlaylistForChannel(mediaStartRequest.request.media.channelID, playlist?.copy(playlist = null))
        fetchedPlaylist?.playlist?.forEach { it.contentMediaType = "video" }
        withContext(Dispatchers.Main) {
            // Example: queued [A] and fetched [B, C] become [A, B, C], so unplayed tracks keep
            // their place ahead of the new page; if the fetch returns null, the old playlist is
            // kept.
            playlist?.playlist?.let { fetchedPlaylist?.playlist?.addAll(0, it) }
            playlist = fetchedPlaylist ?: playlist
        }
    }

    private fun getNextStreamMap() {
        val video = playlist?.playlist?.firstOrNull()
        // An empty or missing queue is reported to the delegate as a streaming failure instead of
        // being streamed.
        if (video == null) {
            delegate.onFailedToStream(this)
        } else {
            // The metadata lookup is launched separately and not awaited, so the stream map
            // request does not wait for it.
            hydrateTrack(video)
            // A new manager replaces the previous one for every video, with this class as its
            // delegate.
            streamMapManager = streamMapManagerFactory.create(video, this@VideoChannelNowPlayingManager)
            streamMapManager?.getStreamMap()
        }
    }

    override fun destroy() {
        supervisorJob.cancel()
    }

    override fun mediaSupports(control: NowPlayingManagerControl): Boolean {
        // The when covers every control, so adding a value to the enum needs a case here. Only
        // captions and the live indicator are offered.
        return when(control) {
            NowPlayingManagerControl.CLOSED_CAPTIONS -> true
            NowPlayingManagerControl.SEEK -> false
            NowPlayingManagerControl.QUEUE -> false
            NowPlayingManagerControl.SKIP -> false
            NowPlayingManagerControl.LIVE_INDICATOR -> true
            NowPlayingManagerControl.ELAPSED_TIME -> false
        }
    }

    override fun onMediaEnded() {
        playlist?.playlist?.removeFirstOrNull()
        getNextStreamMap()
        // Example: with three tracks queued, ending one leaves two and no fetch happens. Ending
        // the next leaves one, which is at the limit, so another page is fetched in the background
        // while that video plays.
        if (playlist?.playlist?.size?.let { it <= MIN_TRACKS_BEFORE_REFRESH } == true) {
            launch {
                extendPlaylist()
            }
        }
    }

    override fun retry() {
        // Nothing is removed from the queue here, so the same head video is requested again.
        getNextStreamMap()
    }

    private fun hydrateTrack(track: CatalogContent) {
        launch {
            val detailTrack = mediaServicesRepository.getContentDetails(track.contentId, track.contentType)

            // Repository and analytics updates are made on Main; any missing detail field is
            // passed to analytics as an empty string.
            withContext(Dispatchers.Main) {
                nowPlayingRepository.updateCurrentTTLA(detailTrack?.ttla)
                analyticsService.updateVideoData(detailTrack?.ttla?.artist ?: "",
                    detailTrack?.ttla?.title ?: "",
                    detailTrack?.ttla?.album ?: "",
                    detailTrack?.compWorkId?.toString() ?: "",
                    mediaStartRequest.request.media.contentName ?: "")
                nowPlayingRepository.updateCurrentArtist(detailTrack?.primaryArtist)
            }
        }
    }

    companion object {
        private const val MIN_TRACKS_BEFORE_REFRESH = 1
    }
}
