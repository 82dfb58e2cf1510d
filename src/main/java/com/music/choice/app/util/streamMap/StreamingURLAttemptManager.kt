/*
 * Counts playback attempts for one URL and retries after a 500 ms cooldown until the retry limit
 * is reached. start() requests the first attempt. Each streamFailed() either reports exhaustion or
 * signals busy and schedules another attempt on the main thread. cleanUp() cancels any pending
 * cooldown, so no late attempt fires.
 */
package com.music.choice.app.util.streamMap

import android.os.Handler
import android.os.Looper

import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

class StreamingURLAttemptManager(
    val url: String,
    private val maximumRetryAttempts: UInt,
    val delegate: StreamingURLAttemptManagerDelegate,
) {

    private var numberOfAttempts: UInt = 0u
    private var cooldownTimer: Timer? = null

    companion object {
        private const val COOLDOWN_PERIOD_BEFORE_RETRY = 500L // ms
    }

    fun start() {
        requestStreamAttempt()
    }

    fun streamFailed() {
        // The count includes the first try. With maximumRetryAttempts 3, attempts run 1, 2, 3, and
        // the third failure (3 >= 3) reports exhaustion. A limit of 0 exhausts on the first
        // failure.
        if (numberOfAttempts >= maximumRetryAttempts) {
            delegate.onStreamAttemptsExhausted(this)
        } else {
            delegate.onManagerIsBusy(this)

            // Cancelling any earlier timer keeps at most one retry pending.
            cooldownTimer?.cancel()
            cooldownTimer = Timer().also {
                it.schedule(object : TimerTask() {
                    override fun run() {
                        // The Timer fires on its own background thread, and posting to the main
                        // looper keeps the retry and delegate calls on the main thread.
                        Handler(Looper.getMainLooper()).post {
                            cooldownTimerElapsed()
                        }
                    }
                }, COOLDOWN_PERIOD_BEFORE_RETRY)
            }
        }
    }


    // Private Interface

    private fun cooldownTimerElapsed() {
        requestStreamAttempt()
    }

    private fun requestStreamAttempt() {
        numberOfAttempts += 1u
        Timber.i("""Requesting stream attempt #$numberOfAttempts for $url""")
        delegate.onStreamAttemptRequested(this)
    }

    fun cleanUp() {
        cooldownTimer?.cancel()
    }
}
