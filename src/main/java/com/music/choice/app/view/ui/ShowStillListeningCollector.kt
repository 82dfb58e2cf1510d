package com.music.choice.app.view.ui

internal class ShowStillListeningCollector(val fragment: MainFragment) {
    // The shared flow never completes, so this suspends until cancelled.
    suspend fun collect() {
        // Each event reaches the fragment's pre-timeout alert; playback is not paused here.
        fragment.viewModel.showStillListeningEvent.collect(AlertBeforeTimeOutCollector(fragment))
    }
}
