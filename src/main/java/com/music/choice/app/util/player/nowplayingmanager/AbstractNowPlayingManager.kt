/*
 * Bridges a StreamMapManager to a NowPlayingManagerDelegate. Each stream-map callback becomes the
 * matching delegate call with this manager as the source, so the delegate sees now-playing events
 * rather than stream-map ones. A stream attempt also stores the sidecar URL in the repository. A
 * media start is passed back to the stream map manager.
 */
package com.music.choice.app.util.player.nowplayingmanager

import com.google.android.exoplayer2.source.MediaSource
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManager
import com.music.choice.app.util.streamMap.StreamMapManager
import com.music.choice.app.util.streamMap.StreamMapManagerDelegate
import com.garmetia.core.models.StreamStatusResponse
import timber.log.Timber

/**
 * Subclasses supply the remaining NowPlayingManager members. The constructor values are private,
 * so subclasses keep their own references when they need them.
 */
abstract class AbstractNowPlayingManager(
    private val mediaStartRequest: EntitledMediaStartRequest,
    private val nowPlayingRepository: NowPlayingRepository,
    private val delegate: NowPlayingManagerDelegate
) : NowPlayingManager, StreamMapManagerDelegate {
    /**
     * Not assigned in this class; it stays null until something else sets it.
     */
    var metadataManager: MetadataManager? = null

    // StreamMapManagerDelegate

    override fun onRetrievedStreamMap(streamMapManager: StreamMapManager, streamMap: StreamStatusResponse) {
    }
    override fun onStreamMapManagerIsBusy(streamMapManager: StreamMapManager) {
        delegate.onNowPlayingManagerIsBusy(this)
    }
    override fun onFailedToGetStreamMap(streamMapManager: StreamMapManager) {
        delegate.onFailedToGetStreamMap(this)
    }
    override fun onFailedToStream(streamMapManager: StreamMapManager) {
        delegate.onFailedToStream(this)
    }
    /**
     * The sidecar URL is stored before the delegate is told, so a delegate that reads the
     * repository sees the new value. If the stream map is absent, null is stored.
     */
    override fun onRequestedStreamAttempt(streamMapManager: StreamMapManager, mediaSource: MediaSource, isDownload: Boolean) {
        nowPlayingRepository.updateCurrentSidecarURL(streamMapManager.streamMap?.sidecarUrl)
        Timber.d("onRequestedStreamAttempt: $mediaSource")
        delegate.onRequestStreamAttempt(this, mediaSource)
    }
    /**
     * The safe call makes this a no-op when no stream map manager is set.
     */
    override fun onMediaStarted() {
        streamMapManager?.playbackStarted()
    }
    override fun onProcessInfoReceived(streamMapManager: StreamMapManager, processInfo: String) {
        delegate.onProcessInfoReceived(this, processInfo)
    }
    override fun onShowReauthAlert(streamMapManager: StreamMapManager) {
        delegate.onShowReauthAlert(this)
    }
}
