/*
 * Callbacks a stream map manager uses to report results: a media source to play, a reauth prompt,
 * process info, a busy state, a retrieved map, or a failure. Each callback passes the reporting
 * manager, so one delegate can serve several managers.
 */
package com.music.choice.app.util.streamMap

import com.google.android.exoplayer2.source.MediaSource
import com.garmetia.core.models.StreamStatusResponse

interface StreamMapManagerDelegate {

    /**
     * isDownload is true when the source plays a downloaded copy, as TrackStreamMapManager passes
     * for cached tracks.
     */
    fun onRequestedStreamAttempt(
        streamMapManager: StreamMapManager,
        mediaSource: MediaSource,
        isDownload: Boolean,
    )

    fun onShowReauthAlert(
        streamMapManager: StreamMapManager,
    )

    fun onProcessInfoReceived(
        streamMapManager: StreamMapManager,
        processInfo: String
    )

    fun onFailedToGetStreamMap(
        streamMapManager: StreamMapManager
    )

    fun onFailedToStream(
        streamMapManager: StreamMapManager
    )

    fun onStreamMapManagerIsBusy(
        streamMapManager: StreamMapManager
    )

    fun onRetrievedStreamMap(
        streamMapManager: StreamMapManager,
        streamMap: StreamStatusResponse
    )
}
