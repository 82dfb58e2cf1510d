package com.music.choice.app.view.ui

internal class StopPlaybackCollector(val fragment: MainFragment) {
    // The shared flow never completes, so this suspends until cancelled.
    suspend fun collect() {
        // Routes each stop event to AlertTimeOutCollector, so a timeout both alerts and pauses.
        fragment.viewModel.stopPlaybackEvent.collect(AlertTimeOutCollector(fragment))
    }
}
