package com.music.choice.app.repository

import timber.log.Timber

/**
 * Logs the wall-clock milliseconds between start and stop at Timber debug level.
 */
class MCTimer(
    private var taskName: String = "Task"
) {

    private var startTime = 0L
    private var started = false

    /**
     * Calling start again restarts the measurement.
     */
    fun start() {
        startTime = System.currentTimeMillis()
        started = true
        Timber.d("Timer started for task $taskName")
    }

    /**
     * A stop without a start, or a second stop, logs nothing.
     */
    fun stop() {
        // Only a running timer can be stopped
        if (!started) return

        // Calculate diff
        val diff = System.currentTimeMillis() - startTime

        // Reset
        started = false

        // Log timer
        Timber.d("MCTimer - $taskName completed in $diff ms")
    }

}
