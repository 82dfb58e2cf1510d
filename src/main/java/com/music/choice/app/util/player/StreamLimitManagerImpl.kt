/*
 * Enforces a maximum listening time with one cancellable coroutine that asks the delegate whether
 * the user is still listening, then two minutes later tells it to stop playback. The countdown
 * restarts when the repository's state becomes STARTED and is cancelled on STOPPED or ENDED.
 * Waiting runs on the background dispatcher, delegate calls on the main thread. destroy cancels
 * the scope and detaches the forever observer.
 */
package com.music.choice.app.util.player

import androidx.lifecycle.Observer
import com.music.choice.app.repository.MediaPlayerRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class StreamLimitManagerImpl @AssistedInject constructor(
    @Assisted val streamLimitActionsDelegate: StreamLimitActionsDelegate,
    @Assisted val maxStreamDuration: Int,
    val mediaPlayerRepository: MediaPlayerRepository,
    @Named("backgroundDispatcher") private val backgroundDispatcher: CoroutineContext
) : StreamLimitManager {
    private var timeoutJob: Job? = null
    private val streamTimeoutScope =
        CoroutineScope(SupervisorJob() + (backgroundDispatcher))
    private val stopPlaybackTimeoutInMinutes = 2L
    /**
     * With maxStreamDuration 60 the prompt fires at 58 minutes and the stop at 60; values below 2
     * give a non-positive delay, which returns immediately.
     */
    private val stillListeningTimeoutInMinutes get() = maxStreamDuration - stopPlaybackTimeoutInMinutes

    /**
     * Other states leave any running countdown untouched.
     */
    private val stateObserver = Observer<StreamState> { state ->
        when (state) {
            StreamState.STARTED -> resetTimers()
            StreamState.STOPPED, StreamState.ENDED -> cancelTimers()
            else -> {}
        }
    }

    init {
        Timber.d("StreamLimitManagerImpl created, observing state...")
        // observeForever must run on the main thread, so construction has to happen there.
        mediaPlayerRepository.state.observeForever(stateObserver)
    }

    override fun resetTimers() {
        cancelTimers()
        // Cancelling first keeps a single countdown instead of overlapping ones.
        timeoutJob = streamTimeoutScope.launch {
            Timber.d("StreamLimit - Starting stream limit timers: stillListening in $stillListeningTimeoutInMinutes minutes")
            delay(stillListeningTimeoutInMinutes * 60_000)
            withContext(Dispatchers.Main) {
                streamLimitActionsDelegate.onStillListening()
            }

            Timber.d("StreamLimit - Starting stop playback timers: stopPlayback in $stopPlaybackTimeoutInMinutes minutes")
            delay(stopPlaybackTimeoutInMinutes * 60_000)
            withContext(Dispatchers.Main) {
                streamLimitActionsDelegate.onStopPlayback()
            }
        }
    }

    private fun cancelTimers() {
        Timber.d("StreamLimit - Stopping stream limit timers")
        // Cancelling during either delay skips all remaining callbacks.
        timeoutJob?.cancel()
    }

    override fun destroy() {
        cancelTimers()
        // Coroutines launched in the cancelled scope never run, so later resetTimers calls have no
        // effect.
        streamTimeoutScope.cancel()
        mediaPlayerRepository.state.removeObserver(stateObserver)
    }
}
