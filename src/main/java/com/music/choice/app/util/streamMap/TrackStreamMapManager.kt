/*
 * Stream map manager for tracks that prefers a downloaded copy over a network fetch.
 * getStreamMap() first checks that the account was authenticated recently enough, then checks the
 * download tracker. It falls back to the inherited fetch whenever the downloaded copy cannot be
 * used. A downloaded copy is built into a media source on the main thread and handed to the
 * delegate flagged as a download. For video tracks, the built source is wrapped in a merging
 * source, with a subtitle source added when the stream map has a sidecar URL.
 */
package com.music.choice.app.util.streamMap

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.util.player.MCDownloadTracker
import com.music.choice.app.util.player.PlayerCaptionManager
import com.garmetia.core.models.content.CatalogContent

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackStreamMapManager @AssistedInject constructor(
    @Assisted val track: CatalogContent,
    @Assisted delegate: StreamMapManagerDelegate,
    private val authServicesRepository: AuthServicesRepository,
    mediaServicesRepository: MediaServicesRepository,
    hlsMediaSourceFactory: HlsMediaSource.Factory,
    dashMediaSourceFactory: DashMediaSource.Factory,
    progressiveMediaSourceFactory: ProgressiveMediaSource.Factory,
    private val profileRepository: ProfileRepository,
    private val mcDownloadTracker: MCDownloadTracker,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val ccManager: PlayerCaptionManager,
    private val accountRepository: AccountRepository,
    @Named("ioDispatcher") ioDispatcher: CoroutineContext,
) : AbstractStreamMapManager(
    content = track,
    delegate = delegate,
    mediaServicesRepository = mediaServicesRepository,
    hlsMediaSourceFactory = hlsMediaSourceFactory,
    dashMediaSourceFactory = dashMediaSourceFactory,
    progressiveMediaSourceFactory = progressiveMediaSourceFactory,
    accountRepository = accountRepository,
    ioDispatcher = ioDispatcher,
) {

    override fun getStreamMap() {
        launch {
            // If authentication is too old, downloads are never used. When online, it fetches from
            // the network; when offline, it asks the delegate to show a reauth alert, and nothing
            // plays.
            if (!accountRepository.accountWasAuthenticatedRecentlyEnoughToPlayDownloads()) {
                if (authServicesRepository.internetConnected) {
                    super.getStreamMap()
                }
                else {
                    delegate.onShowReauthAlert(this@TrackStreamMapManager)
                }
                return@launch
            }

            // If the track is not downloaded, it fetches the stream map from the network instead.
            if (!mcDownloadTracker.isDownloaded(track.contentId)) {
                super.getStreamMap()
                return@launch
            }

            // The tracker can report a download yet return no record for the id; that case also
            // falls back to the network fetch.
            val download = mcDownloadTracker.getDownload(track.contentId)
            if (download == null) {
                super.getStreamMap()
                return@launch
            }

            // Play the downloaded copy from the cache
            withContext(Dispatchers.Main) {
                // The stored download request becomes a media item that is read through the cache
                // data source factory, and true tells the delegate that this is a download.
                val mediaItem = download.request.toMediaItem()
                val mediaSource = DefaultMediaSourceFactory(cacheDataSourceFactory)
                    .createMediaSource(mediaItem)
                delegate.onRequestedStreamAttempt(
                    this@TrackStreamMapManager,
                    mediaSource,
                    true
                )
            }
        }
    }

    override fun buildMergedMediaSource(
        url: String
    ): MediaSource {
        var mediaSource = super.buildMergedMediaSource(url)
        // Only video tracks are wrapped; other media types keep the parent's source unchanged.
        if (track.contentMediaType == "video") {
            mediaSource =
                streamMap?.let {
                    if (!it.sidecarUrl.isNullOrBlank()) {
                        MergingMediaSource(
                            mediaSource,
                            ccManager.buildSubtitleSource(it)
                        )
                    } else {
                        MergingMediaSource(mediaSource)
                    }
                }
                    ?: mediaSource
        }
        return mediaSource
    }
}
