package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService_Factory;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.player.MCDownloadTracker;
import com.music.choice.app.util.player.MCPlayerNotificationManager;
import com.music.choice.app.util.player.PlayerCaptionManager;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManagerFactory;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManagerFactory_Impl;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManager_Factory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.DownloadDao;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds the implementation of RootComponent, whose bindings are wired in stages by the initialize
 * methods.
 */
public final class DaggerRootComponent {

  /**
   * A field assigned through DoubleCheck hands out one instance for the life of the component. A
   * field left unwrapped builds a new instance on every get().
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<Application> applicationProvider;

    private Provider<AudioChannelStreamMapManagerFactory> audioChannelStreamMapManagerFactoryProvider;

    private AudioChannelStreamMapManager_Factory audioChannelStreamMapManagerProvider;

    private Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    private Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

    private Provider<DefaultBandwidthMeter> provideDefaultBandwidthMeterProvider;

    private Provider<DataSource.Factory> provideDefaultDataSourceFactoryProvider;

    private Provider<DefaultMediaSourceFactory> provideDefaultMediaSourceFactoryProvider;

    private Provider<DefaultTrackSelector> provideDefaultTrackSelectorProvider;

    private Provider<Cache> provideDownloadCacheProvider;

    private Provider<DownloadDao> provideDownloadDaoProvider;

    private Provider<File> provideDownloadDirectoryProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<MCDownloadTracker> provideDownloadTrackerProvider;

    private Provider<ExoDatabaseProvider> provideExoDataBaseProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<HlsMediaSource.Factory> provideHLSMediaSourceFactoryProvider;

    private Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryProvider;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<LoadControl> provideLoadControlProvider;

    private Provider<MCDatabase> provideMCDatabaseProvider;

    private Provider<MCPlayerNotificationManager> provideMCPlayerNotificationManagerProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<MediaServicesRepository> provideMediaServicesRepositoryProvider;

    private Provider<PlayerCaptionManager> providePlayerCaptionManagerProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<ProgressiveMediaSource.Factory> provideProgressiveMediaSourceFactoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<SingleSampleMediaSource.Factory> provideSingleSampleMediaSourceFactoryProvider;

    private Provider<DashMediaSource.Factory> providesDashMediaSourceFactoryProvider;

    // Wires the media player, caching, download and audio stream map bindings.
    private void initialize6(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AuthenticationServicesModule authenticationServicesModuleParam,
        final AuthServicesModule authServicesModuleParam,
        final BillingModule billingModuleParam, final CoroutineModule coroutineModuleParam,
        final DatabaseModule databaseModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DoorwaysModule doorwaysModuleParam,
        final FavoritesRepositoryModule favoritesRepositoryModuleParam,
        final FeatureManagerModule featureManagerModuleParam,
        final GlobalSettingsModule globalSettingsModuleParam,
        final MediaAnalyticsModule mediaAnalyticsModuleParam,
        final MediaPlayerModule mediaPlayerModuleParam,
        final MediaServicesModule mediaServicesModuleParam,
        final MediaServicesRepositoryModule mediaServicesRepositoryModuleParam,
        final NavigationServicesModule navigationServicesModuleParam,
        final NavigationServicesRepositoryModule navigationServicesRepositoryModuleParam,
        final NowPlayingServicesModule nowPlayingServicesModuleParam,
        final TrackCollectorModule trackCollectorModuleParam,
        final PreferencesModule preferencesModuleParam,
        final ProfileServicesModule profileServicesModuleParam,
        final ProfileServicesRepositoryModule profileServicesRepositoryModuleParam,
        final RatingsModule ratingsModuleParam,
        final SearchRepositoryModule searchRepositoryModuleParam,
        final TokenInterceptorModule tokenInterceptorModuleParam,
        final VideoChannelModule videoChannelModuleParam, final WorkerModule workerModuleParam,
        final YouWatchedModule youWatchedModuleParam, final Application applicationParam) {
      // This stage reads applicationProvider, providePrefsProvider,
      // provideAnalyticsTrackerProvider, provideMediaServicesProvider,
      // provideRatingsRepositoryProvider, provideFeatureManagerProvider,
      // provideProfileServicesRepositoryProvider, provideIODispatcherProvider,
      // provideAccountRepositoryProvider and provideMCDatabaseProvider without assigning them.
      // They must already be set when it runs. Each create call captures the provider references
      // it is passed, so every assignment below must come after the fields it takes.
      this.provideLoadControlProvider = DoubleCheck.provider(MediaPlayerModule_ProvideLoadControlFactory.create(mediaPlayerModuleParam));
      this.provideDownloadDirectoryProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadDirectoryFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      this.provideExoDataBaseProvider = DoubleCheck.provider(MediaPlayerModule_ProvideExoDataBaseProviderFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      // The download directory and the ExoPlayer database provider are assigned first because the
      // cache is built from both. DoubleCheck keeps a single Cache, which both playback (through
      // the cache data source) and the download manager use.
      this.provideDownloadCacheProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadCacheFactory.create(mediaPlayerModuleParam, this.provideDownloadDirectoryProvider, this.provideExoDataBaseProvider));
      this.provideHttpDataSourceFactoryProvider = DoubleCheck.provider(MediaPlayerModule_ProvideHttpDataSourceFactoryFactory.create(mediaPlayerModuleParam));
      // SingleCheck keeps the first value it stores, but concurrent first calls may each build
      // their own value before one is kept.
      this.provideCacheDataSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideCacheDataSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDownloadCacheProvider, this.provideHttpDataSourceFactoryProvider));
      this.provideDefaultMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideCacheDataSourceFactoryProvider));
      // There is one player per component. Its media source factory reads through the cache data
      // source, so playback goes through the same cache as downloads.
      this.provideExoPlayerProvider = DoubleCheck.provider(MediaPlayerModule_ProvideExoPlayerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideLoadControlProvider, this.provideDefaultMediaSourceFactoryProvider));
      // This binding is unscoped, so each get() builds a new notification manager, but all of them
      // are bound to the same player.
      this.provideMCPlayerNotificationManagerProvider = MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideExoPlayerProvider);
      this.provideDefaultTrackSelectorProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDefaultTrackSelectorFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      this.provideDefaultBandwidthMeterProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDefaultBandwidthMeterFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      this.provideDefaultDataSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideDefaultBandwidthMeterProvider, this.provideHttpDataSourceFactoryProvider));
      this.provideSingleSampleMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDefaultDataSourceFactoryProvider));
      // This binding is unscoped, so each get() builds a new caption manager. It shares the single
      // player and track selector, and loads caption media through the single-sample factory.
      this.providePlayerCaptionManagerProvider = MediaPlayerModule_ProvidePlayerCaptionManagerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.providePrefsProvider, this.provideExoPlayerProvider, this.provideDefaultTrackSelectorProvider, this.provideSingleSampleMediaSourceFactoryProvider);
      this.provideAudioAttributesProvider = DoubleCheck.provider(MediaPlayerModule_ProvideAudioAttributesFactory.create(mediaPlayerModuleParam));
      this.mediaPlayerAnalyticsServiceProvider = DoubleCheck.provider(MediaPlayerAnalyticsService_Factory.create(this.provideAnalyticsTrackerProvider));
      this.provideMediaServicesRepositoryProvider = DoubleCheck.provider(MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory.create(mediaServicesRepositoryModuleParam, this.applicationProvider, this.provideMediaServicesProvider, this.provideRatingsRepositoryProvider, this.providePrefsProvider, this.provideFeatureManagerProvider, this.provideProfileServicesRepositoryProvider, this.provideIODispatcherProvider));
      // HLS and progressive sources (166) read through the default data source factory, which is
      // built with the bandwidth meter.
      this.provideHLSMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDefaultDataSourceFactoryProvider));
      // DASH takes the HTTP data source factory directly rather than the default data source
      // factory.
      this.providesDashMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideHttpDataSourceFactoryProvider));
      this.provideProgressiveMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDefaultDataSourceFactoryProvider));
      // This provider is unscoped, so every manager created through the assisted factory (168) is
      // a new instance. It must be assigned before the factory that wraps it.
      this.audioChannelStreamMapManagerProvider = AudioChannelStreamMapManager_Factory.create(this.provideMediaServicesRepositoryProvider, this.provideHLSMediaSourceFactoryProvider, this.providesDashMediaSourceFactoryProvider, this.provideProgressiveMediaSourceFactoryProvider, this.provideAccountRepositoryProvider, this.provideIODispatcherProvider);
      this.audioChannelStreamMapManagerFactoryProvider = AudioChannelStreamMapManagerFactory_Impl.createFactoryProvider(this.audioChannelStreamMapManagerProvider);
      // The download manager shares the ExoPlayer database provider and the download cache with
      // playback, so downloaded media and cached playback data share one store.
      this.provideDownloadManagerProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadManagerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideExoDataBaseProvider, this.provideDefaultDataSourceFactoryProvider, this.provideDownloadCacheProvider));
      // This depends on provideMCDatabaseProvider, which an earlier stage assigns.
      this.provideDownloadDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDownloadDaoFactory.create(databaseModuleParam, this.provideMCDatabaseProvider));
      // This is assigned last because it needs both the download manager and the download DAO.
      this.provideDownloadTrackerProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadTrackerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideDefaultDataSourceFactoryProvider, this.provideDownloadManagerProvider, this.provideDownloadDaoProvider, this.providePrefsProvider));
    }

  }
}
