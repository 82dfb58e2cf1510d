/*
 * The callbacks a now-playing manager uses to report back to its owner. They cover stream attempts
 * with an ExoPlayer MediaSource, busy and removal notices, stream map and streaming failures,
 * process info text, playhead reset and reauthorization alerts. Each callback passes the reporting
 * manager, so one delegate can tell its sources apart. The only query returns the last playhead
 * position in milliseconds.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.google.android.exoplayer2.source.MediaSource

interface NowPlayingManagerDelegate {
    fun onRequestStreamAttempt(
        nowPlayingManager: NowPlayingManager,
        mediaSource: MediaSource
    )

    fun onNowPlayingManagerIsBusy(nowPlayingManager: NowPlayingManager)
    fun onRemovePlayer(nowPlayingManager: NowPlayingManager)
    fun onFailedToGetStreamMap(nowPlayingManager: NowPlayingManager)

    fun onFailedToStream(nowPlayingManager: NowPlayingManager)

    fun onProcessInfoReceived(
        nowPlayingManager: NowPlayingManager,
        processInfo: String
    )

    fun onResetLastPlayheadPosition(nowPlayingManager: NowPlayingManager)

    fun getLastPlayheadPositionInMilliseconds(): Long

    fun onShowReauthAlert(nowPlayingManager: NowPlayingManager)
}
