/*
 * Fetches a stream map for one catalog item, then drives playback attempts over its primary URL
 * and, failing that, its secondary URL, reporting each stage to the delegate. getStreamMap
 * requests the map on the IO dispatcher and handles the response on the main thread. A usable map
 * goes to handleStreamMapReturned, which starts a StreamingURLAttemptManager. That manager's
 * callbacks either turn a URL into an ExoPlayer media source or report that its attempts are
 * exhausted. Exhaustion falls back from primary to secondary, then refetches the map once, then
 * fails; playbackStarted arms a 30-second timer after which the retry state is reset.
 */
package com.music.choice.app.util.streamMap

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.garmetia.core.constants.StreamStatus
import com.garmetia.core.models.StreamStatusResponse
import com.garmetia.core.models.content.CatalogContent
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class AbstractStreamMapManager(
    public val content: CatalogContent,
    public val delegate: StreamMapManagerDelegate,
    public val mediaServicesRepository: MediaServicesRepository,
    private val hlsMediaSourceFactory: HlsMediaSource.Factory,
    private val dashMediaSourceFactory: DashMediaSource.Factory,
    private val progressiveMediaSourceFactory: ProgressiveMediaSource.Factory,
    private val accountRepository: AccountRepository,
    val ioDispatcher: CoroutineContext
) : StreamMapManager, StreamingURLAttemptManagerDelegate, CoroutineScope {

    companion object {
        /**
         * Unsigned literal, passed as-is to every StreamingURLAttemptManager created below.
         */
        const val MAXIMUM_RETRY_ATTEMPTS = 3u
        const val DURATION_BEFORE_PLAYBACK_CONSIDERED_SUCCESSFUL =
            30000L // When this timer elapses, we assume playback was successful
    }

    /**
     * Recomputed on each access, so launched coroutines run on ioDispatcher under the current
     * supervisorJob; being a SupervisorJob, a failing child does not cancel its siblings or the
     * scope.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + supervisorJob

    private var supervisorJob: CompletableJob = SupervisorJob()

    private var streamMapRetrievalJob: Job? = null

    private var successfulStreamTimer: Timer? = null

    private var attemptManager: StreamingURLAttemptManager? = null

    override val mode: StreamMapManagerMode get() = _mode

    /**
     * Set to PRIMARY or SECONDARY whenever a new attempt manager is started, and it selects which
     * source string the source property returns.
     */
    private var _mode: StreamMapManagerMode = StreamMapManagerMode.PRIMARY

    override val source: String? get() =
        when (mode) {
            StreamMapManagerMode.PRIMARY -> {
                getStreamMapResponse()?.primarySource
            }

            StreamMapManagerMode.SECONDARY -> {
                getStreamMapResponse()?.secondarySource
            }
        }

    fun getStreamMapResponse(): StreamStatusResponse? = streamMap

    fun setStreamMap(streamMap: StreamStatusResponse?) {
        this.currentStreamMap = streamMap
    }

    override val streamMap: StreamStatusResponse? get() = currentStreamMap

    private var currentStreamMap: StreamStatusResponse? = null

    /**
     * Guards the single map refetch after all URLs are exhausted; it is set there and cleared only
     * when the success timer elapses, not when a new map arrives.
     */
    private var didTryToRefreshStreamMap: Boolean = false

    /**
     * supervisorJob itself is left active, so the scope can still launch new requests after this.
     */
    override fun cancel() {
        attemptManager?.cleanUp()
        attemptManager = null
        streamMapRetrievalJob?.cancel()
        successfulStreamTimer?.cancel()
    }

    /**
     * Sent with the next request; true only for the retry that follows accepting the stream-in-use
     * prompt.
     */
    private var takeControl: Boolean = false

    override fun getStreamMap() {
        cancel()
        delegate.onStreamMapManagerIsBusy(this)
        // Calling cancel first means a repeat call discards the previous request and attempt
        // manager instead of running alongside them.
        streamMapRetrievalJob = launch {
            val streamStatusResponse = mediaServicesRepository.getStreamingURL(content, takeControl)
            // Delegate callbacks and state changes happen on the main thread, the same thread the
            // success timer posts to.
            withContext(Dispatchers.Main) {
                if (streamStatusResponse == null) {
                    delegate.onFailedToGetStreamMap(this@AbstractStreamMapManager)
                    return@withContext
                }
                when (streamStatusResponse.processCode) {
                    // The repository receives a StreamInUseState whose first action retries with
                    // takeControl set and whose second reports failure.
                    StreamStatus.StreamUsedOnAnotherDevice.code -> {
                        val processInfo = streamStatusResponse.processInfo
                        val streamInUseState = StreamInUseState(processInfo, {
                            takeControl = true
                            getStreamMap()
                        }, {
                            delegate.onFailedToGetStreamMap(this@AbstractStreamMapManager)
                        })
                        mediaServicesRepository.onStreamInUseOnAnotherDevice(streamInUseState)
                    }
                    // Only refreshes the remote account; this branch makes no delegate callback.
                    StreamStatus.NoProfileSubscription.code -> {
                        accountRepository.refreshRemoteAccount()
                    }
                    // NONE is the only code that proceeds to playback; any other code is handed to
                    // the delegate as process info.
                    StreamStatus.NONE.code -> {
                        handleStreamMapReturned(streamStatusResponse)
                    }
                    else -> {
                        delegate.onProcessInfoReceived(this@AbstractStreamMapManager, streamStatusResponse.processInfo)
                    }
                }
            }
            // Runs after the main-thread block finishes, including after a null response.
            takeControl = false // this ensures a failed call to getStreamMap doesnt continue to take control of the stream
        }
    }

    override fun playbackStarted() {
        startSuccessfulStreamTimer()
    }

    /**
     * With no attempt manager (none yet, or cleared after 30 s of playback), a failure refetches
     * the whole map instead of retrying a URL.
     */
    override fun playbackFailed() {
        val attemptManager = attemptManager
        if (attemptManager == null) {
            getStreamMap()
            return
        }
        attemptManager.streamFailed()
    }

    /**
     * Stores the map, even a null one, before validating it, because source and
     * buildMergedMediaSource read from it. Example: primaryUrl null with secondaryUrl set gives
     * SECONDARY mode and attempts on the secondary URL; both null reports failure.
     */
    internal fun handleStreamMapReturned(streamMap: StreamStatusResponse?) {
        this.setStreamMap(streamMap)
        this.takeControl = false
        if (streamMap == null || (streamMap.primaryUrl == null && streamMap.secondaryUrl == null)) {
            delegate.onFailedToGetStreamMap(this)
            return
        }
        delegate.onRetrievedStreamMap(this, streamMap)

        val primaryURL = streamMap.primaryUrl
        val secondaryURL = streamMap.secondaryUrl

        // Primary wins whenever present; the secondary branch runs only when primaryUrl is null.
        primaryURL?.let {
            _mode = StreamMapManagerMode.PRIMARY
            this.attemptManager =
                StreamingURLAttemptManager(it, MAXIMUM_RETRY_ATTEMPTS, this).also { manager ->
                    manager.start()
                }
            return
        }

        secondaryURL?.let {
            _mode = StreamMapManagerMode.SECONDARY
            this.attemptManager =
                StreamingURLAttemptManager(it, MAXIMUM_RETRY_ATTEMPTS, this).also { manager ->
                    manager.start()
                }
            return
        }
    }

    /**
     * Cancelling the earlier timer makes repeated playbackStarted calls restart the 30 s window
     * rather than stack timers.
     */
    private fun startSuccessfulStreamTimer() {
        successfulStreamTimer?.cancel()
        successfulStreamTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the elapse is posted to the
                    // main looper.
                    Handler(Looper.getMainLooper()).post {
                        successfulStreamTimerElapsed()
                    }
                }

            }, DURATION_BEFORE_PLAYBACK_CONSIDERED_SUCCESSFUL)
        }
    }

    /**
     * Clearing attemptManager makes the next playbackFailed fetch a fresh map, and clearing the
     * flag allows another refetch later.
     */
    private fun successfulStreamTimerElapsed() {
        successfulStreamTimer?.cancel()
        successfulStreamTimer = null
        didTryToRefreshStreamMap = false
        attemptManager = null
    }

    override fun onStreamAttemptRequested(streamingURLAttemptManager: StreamingURLAttemptManager) {
        val mediaSource = buildMergedMediaSource(streamingURLAttemptManager.url)
        delegate.onRequestedStreamAttempt(this, mediaSource, false)
    }

    override fun onManagerIsBusy(streamingURLAttemptManager: StreamingURLAttemptManager) {
        delegate.onStreamMapManagerIsBusy(this)
    }

    /**
     * Trace: primary exhausted with a secondary URL switches to SECONDARY; secondary exhausted
     * skips that branch and refetches once; the new map restarts on primary; if both URLs exhaust
     * again, onFailedToStream is called.
     */
    override fun onStreamAttemptsExhausted(streamingURLAttemptManager: StreamingURLAttemptManager) {
        val secondaryURL = getStreamMapResponse()?.secondaryUrl
        if (mode == StreamMapManagerMode.PRIMARY && secondaryURL != null) {
            _mode = StreamMapManagerMode.SECONDARY
            this.attemptManager =
                StreamingURLAttemptManager(secondaryURL, MAXIMUM_RETRY_ATTEMPTS, this).also { manager ->
                    manager.start()
                }
            return
        }

        // If primary isn't enabled or there's no secondary, we should attempt to fetch
        // a new stream map.
        if (!didTryToRefreshStreamMap) {
            didTryToRefreshStreamMap = true
            getStreamMap()
            return
        }
        // If we've already tried refreshing the streamMap, we tell the delegate we
        // failed to stream.
        delegate.onFailedToStream(this)
    }

    /**
     * Picks the ExoPlayer factory from the map's streamType, not from the URL; open so subclasses
     * can override it.
     */
    open fun buildMergedMediaSource(url: String): MediaSource {
        val uri = Uri.parse(url)
        // Create a media item with the URL
        Timber.d("StreamType: ${getStreamMapResponse()?.streamType}")
        // The three HLS names use the HLS factory and "MPEG-DASH" uses DASH; a null map, a null
        // streamType or any other value falls through to progressive.
        return when (getStreamMapResponse()?.streamType) {
            "HLS", "HLSE", "HLSv3" -> {
                hlsMediaSourceFactory.createMediaSource(MediaItem.Builder().setUri(uri).build())
            }
            "MPEG-DASH" -> {
                dashMediaSourceFactory.createMediaSource(MediaItem.Builder().setUri(uri).build())
            } else -> {
            progressiveMediaSourceFactory.createMediaSource(MediaItem.Builder().setUri(uri).build())
        }
        }
    }
}
