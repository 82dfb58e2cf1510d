/*
 * Wires media playback and offline downloads into Dagger. Network reads start at the single
 * HttpDataSource.Factory, which feeds the general DataSource.Factory, the read-only cache factory
 * and the DASH factory. The player's DefaultMediaSourceFactory reads through one SimpleCache in
 * filesDir/downloads, which the DownloadManager fills, and both rest on one ExoDatabaseProvider.
 * The trackSelector field gives the player and the caption manager the same DefaultTrackSelector.
 * Everything meets in provideMediaPlayerRepository.
 */
package com.music.choice.app.di

import android.app.Application
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaPlayerRepositoryImpl
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.player.MCDownloadTracker
import com.music.choice.app.util.player.MCPlayerNotificationManager
import com.music.choice.app.util.player.PlayerCaptionManager
import com.music.choice.app.util.player.StreamLimitManagerProvider
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory
import com.garmetia.core.Prefs
import com.garmetia.core.room.daos.DownloadDao
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class MediaPlayerModule {

    /**
     * Subfolder of the download directory that holds the SimpleCache; changing it leaves existing
     * downloads outside the new cache.
     */
    val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
    val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
    /**
     * Job id for PlatformScheduler; JobScheduler keys jobs by id within the app, so another job
     * with id 1 would replace this one.
     */
    val JOB_ID = 1

    @Singleton
    @Provides
    fun provideUserAgent(application: Application): String {
        // Unqualified String binding, so any plain String injected in this component gets this
        // value, built by the library from the given name, the app version and the Android
        // release.
        return Util.getUserAgent(application.applicationContext, "com.music.choice")
    }

    @Singleton
    @Provides
    fun provideDefaultBandwidthMeter(application: Application): DefaultBandwidthMeter {
        return DefaultBandwidthMeter.Builder(application.applicationContext)
            .build()
    }

    @Singleton
    @Provides
    fun provideHttpDataSourceFactory(): HttpDataSource.Factory {
        // One mutable factory is shared by the DataSource, cache and DASH factories, so settings
        // applied to it reach all three.
        return DefaultHttpDataSource.Factory()
    }

    @Singleton
    @Provides
    fun provideDefaultTrackSelector(application: Application): DefaultTrackSelector {
        // Delegates to sharedTrackSelector, so injected selectors and the one set on the ExoPlayer
        // are the same object.
        return sharedTrackSelector(application)
    }

    /**
     * Null until the first request, then kept for the life of this module instance.
     */
    private var trackSelector: DefaultTrackSelector? = null

    /**
     * Synchronized so two threads asking at once cannot both see null and create two selectors.
     */
    @Synchronized
    private fun sharedTrackSelector(application: Application): DefaultTrackSelector {
        return trackSelector ?: DefaultTrackSelector(application).also { trackSelector = it }
    }

    @Singleton
    @Provides
    fun provideDefaultRenderersFactory(application: Application): DefaultRenderersFactory {
        // Has no decoder filter; provideExoPlayer builds its own renderers factory instead.
        return DefaultRenderersFactory(application.applicationContext)
    }

    @Singleton
    @Provides
    fun provideLoadControl(): LoadControl {
        // Minimum and maximum are both 50 s, so loading continues up to 50 s of buffer; playback
        // starts with 2.5 s buffered, or 5 s after a stall.
        val DEFAULT_MIN_BUFFER_MS = 50000
        val DEFAULT_MAX_BUFFER_MS = 50000
        val DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500
        val DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000

        // DefaultLoadControl rejects playback thresholds above the minimum or a minimum above the
        // maximum, so keep 2500 and 5000 at or below 50000.
        return DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                DEFAULT_MIN_BUFFER_MS,
                DEFAULT_MAX_BUFFER_MS,
                DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
            .build()
    }

    @Singleton
    @Provides
    fun provideAudioAttributes(): AudioAttributes {
        val builder = AudioAttributes.Builder()
        // Media usage, music content
        builder.setUsage(1)
        builder.setContentType(2)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideExoPlayer(
        application: Application,
        loadControl: LoadControl,
        defaultMediaSourceFactory: DefaultMediaSourceFactory
    ): ExoPlayer {
        // Wraps the default lookup and drops any decoder whose name contains
        // c2.exynos.h264.decoder, keeping the rest in order; if it was the only match, the list
        // comes back empty.
        val mediaCodecSelector =
            MediaCodecSelector { name, secure, ignoreHdrState ->
                val decoderInfos =
                    MediaCodecUtil.getDecoderInfos(name, secure, ignoreHdrState)
                decoderInfos.filterNot { decoderInfo ->
                    decoderInfo.name.contains("c2.exynos.h264.decoder")
                }
            }
        // Built here with the filtering selector rather than taken from
        // provideDefaultRenderersFactory.
        val renderersFactory = DefaultRenderersFactory(application.applicationContext)
            .setMediaCodecSelector(mediaCodecSelector)
        // Changes made through the injected DefaultTrackSelector apply to this player, since it
        // holds the shared selector.
        return ExoPlayer.Builder(application)
            .setMediaSourceFactory(defaultMediaSourceFactory)
            .setLoadControl(loadControl)
            .setRenderersFactory(renderersFactory)
            .setTrackSelector(sharedTrackSelector(application))
            .build()
    }

    @Singleton
    @Provides
    fun providesAnalyticsCollector(): AnalyticsCollector {
        return DefaultAnalyticsCollector(Clock.DEFAULT)
    }

    @Reusable
    @Provides
    fun provideDefaultDataSourceFactory(
        application: Application,
        bandwidthMeter: DefaultBandwidthMeter,
        factory: HttpDataSource.Factory
    ): DataSource.Factory {
        // Network URIs go through the injected HTTP factory and transfers are reported to the
        // bandwidth meter; @Reusable lets Dagger cache the result without promising one instance.
        return DefaultDataSourceFactory(application.applicationContext, bandwidthMeter, factory)
    }

    @Reusable
    @Provides
    fun provideProgressiveMediaSourceFactory(
        dataSourceFactory: DataSource.Factory
    ): ProgressiveMediaSource.Factory {
        return ProgressiveMediaSource.Factory(dataSourceFactory)
    }

    @Reusable
    @Provides
    fun provideCacheDataSourceFactory(
        cache: Cache,
        httpDataSourceFactory: HttpDataSource.Factory
    ): CacheDataSource.Factory {
        // Reads try the cache first and go to HTTP on a miss; with no write sink, only content the
        // DownloadManager stored is ever served locally.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setCacheWriteDataSinkFactory(null) // Disable writing.
    }

    @Reusable
    @Provides
    fun provideHLSMediaSourceFactory(
        factory: DataSource.Factory
    ): HlsMediaSource.Factory {
        // Chunkless preparation lets HLS prepare from playlists alone when they declare enough
        // format data; this factory bypasses the cache.
        return HlsMediaSource.Factory(factory)
            .setAllowChunklessPreparation(true)
    }

    @Reusable
    @Provides
    fun provideDefaultMediaSourceFactory(
        cacheDataSourceFactory: CacheDataSource.Factory
    ): DefaultMediaSourceFactory {
        // Picks the source type per MediaItem and reads every source through the cache data
        // source.
        return DefaultMediaSourceFactory(cacheDataSourceFactory)
    }

    @Reusable
    @Provides
    fun providesDashMediaSourceFactory(
        factory: HttpDataSource.Factory
    ): DashMediaSource.Factory {
        // Built directly on the HTTP factory, so DASH sources from here never read the download
        // cache.
        return DashMediaSource.Factory(factory)
    }

    @Reusable
    @Provides
    fun provideSingleSampleMediaSourceFactory(
        factory: DataSource.Factory
    ): SingleSampleMediaSource.Factory {
        return SingleSampleMediaSource.Factory(factory)
    }

    /**
     * Unscoped, so each injection gets a new notification manager, all wrapping the singleton
     * ExoPlayer.
     */
    @Provides
    fun provideMCPlayerNotificationManager(
        application: Application,
        exoPlayer: ExoPlayer
    ): MCPlayerNotificationManager {
        return MCPlayerNotificationManager(application, exoPlayer)
    }

    @Provides
    fun providePlayerCaptionManager(
        application: Application,
        prefs: Prefs,
        exoPlayer: ExoPlayer,
        trackSelector: DefaultTrackSelector,
        singleSampleMediaSource: SingleSampleMediaSource.Factory
    ): PlayerCaptionManager {
        // Also unscoped; arguments are positional and prefs goes last in the constructor.
        return PlayerCaptionManager(
            application,
            exoPlayer,
            trackSelector,
            singleSampleMediaSource,
            prefs
        )
    }

    @Singleton
    @Provides
    fun provideExoDataBaseProvider(
        application: Application
    ): ExoDatabaseProvider {
        // One database shared by the download index, the SimpleCache and the DownloadManager.
        return ExoDatabaseProvider(application)
    }

    @Singleton
    @Provides
    fun provideDefaultDownloadIndex(
        databaseProvider: ExoDatabaseProvider
    ): DefaultDownloadIndex {
        return DefaultDownloadIndex(databaseProvider)
    }

    @Singleton
    @Provides
    fun provideDownloadDirectory(
        application: Application
    ): File {
        // Unqualified File binding: any plain File injected in this component is the app's private
        // files directory, as an absolute path.
        return application.filesDir.absoluteFile
    }

    @Singleton
    @Provides
    fun provideDownloadCache(
        downloadDir: File,
        databaseProvider: ExoDatabaseProvider
    ): Cache {
        // NoOpCacheEvictor never removes content, so the cache grows until downloads are removed
        // explicitly.
        val downloadContentDirectory = File(downloadDir, DOWNLOAD_CONTENT_DIRECTORY)
        // The library allows one SimpleCache per directory in a process and throws on a second, so
        // this must stay a singleton.
        return SimpleCache(
            downloadContentDirectory,
            NoOpCacheEvictor(),
            databaseProvider
        )
    }

    @Singleton
    @Provides
    fun provideDefaultDownloaderFactory(
        cache: CacheDataSource.Factory
    ): DefaultDownloaderFactory {
        // The executor runs each command immediately on the calling thread.
        return DefaultDownloaderFactory(cache, Executor { command -> command.run() })
    }

    @Singleton
    @Provides
    fun provideDownloadManager(
        application: Application,
        databaseProvider: ExoDatabaseProvider,
        dataSourceFactory: DataSource.Factory,
        cache: Cache
    ): DownloadManager {
        // Downloads are written into the same Cache that playback reads; this executor also runs
        // work on the calling thread.
        return DownloadManager(
            application,
            databaseProvider,
            cache,
            dataSourceFactory,
            Executor { command -> command.run() })
    }

    @Singleton
    @Provides
    fun provideDownloadTracker(
        application: Application,
        dataSourceFactory: DataSource.Factory,
        downloadManager: DownloadManager,
        downloadDao: DownloadDao,
        prefs: Prefs
    ): MCDownloadTracker {
        return MCDownloadTracker(
            application,
            dataSourceFactory,
            downloadManager,
            downloadDao,
            prefs
        )
    }

    @Singleton
    @Provides
    fun provideDownloadNotificationHelper(
        application: Application
    ): DownloadNotificationHelper {
        return DownloadNotificationHelper(application, DOWNLOAD_NOTIFICATION_CHANNEL_ID)
    }

    @Singleton
    @Provides
    fun providePlatformScheduler(
        application: Application
    ): PlatformScheduler {
        return PlatformScheduler(application, JOB_ID)
    }

    @Singleton
    @Provides
    fun provideMediaPlayerRepository(
        application: Application,
        authenticationRepository: TVEAuthenticationRepository,
        exoPlayer: ExoPlayer,
        mcNotificationManager: MCPlayerNotificationManager,
        ccManager: PlayerCaptionManager,
        audioAttribute: AudioAttributes,
        mediaAnalyticsManagerAccessor: MediaAnalyticsManagerAccessor,
        mediaPlayerAnalyticsService: MediaPlayerAnalyticsService,
        nowPlayingManagerFactory: NowPlayingManagerFactory,
        sessionAnalyticsServices: SessionAnalyticsServices,
        prepareMediaItemCase: PrepareMediaItemCase,
        streamLimitManagerProvider: StreamLimitManagerProvider,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext,
    ): MediaPlayerRepository {
        // Because the repository is a singleton, the unscoped notification and caption managers
        // are created once here, both wrapping the same ExoPlayer passed beside them.
        return MediaPlayerRepositoryImpl(
            application,
            authenticationRepository,
            exoPlayer,
            mcNotificationManager,
            ccManager,
            audioAttribute,
            mediaAnalyticsManagerAccessor,
            mediaPlayerAnalyticsService,
            nowPlayingManagerFactory,
            sessionAnalyticsServices,
            prepareMediaItemCase,
            streamLimitManagerProvider,
            backgroundDispatcher
        )
    }
}
