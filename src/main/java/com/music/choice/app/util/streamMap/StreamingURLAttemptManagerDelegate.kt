/*
 * Callbacks through which a StreamingURLAttemptManager asks for an attempt, reports a cooldown
 * wait, or reports that its retries are used up.
 */
package com.music.choice.app.util.streamMap

interface StreamingURLAttemptManagerDelegate {

    fun onManagerIsBusy(
        streamingURLAttemptManager: StreamingURLAttemptManager,
    )

    fun onStreamAttemptRequested(
        streamingURLAttemptManager: StreamingURLAttemptManager,
    )

    fun onStreamAttemptsExhausted(
        streamingURLAttemptManager: StreamingURLAttemptManager,
    )
}
