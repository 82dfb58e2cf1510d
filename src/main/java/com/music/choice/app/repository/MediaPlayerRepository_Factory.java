/*
 * Builds MediaPlayerRepository objects for Dagger from sixteen dependencies: the application,
 * preferences, an ExoPlayer instance, HLS, progressive, concatenating and cache-backed media
 * source pieces, notification and caption managers, audio attributes, analytics services, a
 * media-item preparation use case, a download tracker and MediaServicesRepository. The constructor
 * only stores the sixteen Providers and resolves none of them. get() pulls one value from each
 * provider in constructor order and hands the values to newInstance. create() wraps the
 * constructor in a static call, and newInstance() lets code that already holds the concrete
 * objects skip the providers.
 */
package com.music.choice.app.repository;

import android.app.Application;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.music.choice.app.Prefs;
import com.music.choice.app.analytics.service.MediaAnalyticsService;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.player.MCDownloadTracker;
import com.music.choice.app.util.player.MCPlayerNotificationManager;
import com.music.choice.app.util.player.PlayerCaptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can be passed wherever a
 * Provider<MediaPlayerRepository> is expected. Its only state is the final provider references,
 * set once in the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPlayerRepository_Factory implements Factory<MediaPlayerRepository> {
  // Held as a Provider rather than an Application so the lookup happens on each get() call, not
  // when this factory is built. The same holds for every provider field below.
  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  // Whether repeated get() calls receive the same SimpleExoPlayer is decided by this provider's
  // binding, not by this class, which caches nothing.
  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider;

  private final Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider;

  private final Provider<MCPlayerNotificationManager> mcNotificationManagerProvider;

  private final Provider<ConcatenatingMediaSource> concatenatingMediaSourceProvider;

  private final Provider<PlayerCaptionManager> ccManagerProvider;

  private final Provider<AudioAttributes> audioAttributeProvider;

  private final Provider<MediaAnalyticsService> mediaAnalyticsServiceProvider;

  private final Provider<MediaPlayerAnalyticsService> playerAnalyticsServiceProvider;

  private final Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<MCDownloadTracker> mcDownloadTrackerProvider;

  private final Provider<CacheDataSourceFactory> cacheDataSourceFactoryProvider;

  // If MediaServicesRepository_Factory in this package backs this provider, resolving it also
  // resolves all seven of that repository's own dependencies.
  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  // Stores each provider without calling it. A null provider is not checked here and would only
  // fail with a NullPointerException once get() dereferences it.
  public MediaPlayerRepository_Factory(Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<MCPlayerNotificationManager> mcNotificationManagerProvider,
      Provider<ConcatenatingMediaSource> concatenatingMediaSourceProvider,
      Provider<PlayerCaptionManager> ccManagerProvider,
      Provider<AudioAttributes> audioAttributeProvider,
      Provider<MediaAnalyticsService> mediaAnalyticsServiceProvider,
      Provider<MediaPlayerAnalyticsService> playerAnalyticsServiceProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      Provider<CacheDataSourceFactory> cacheDataSourceFactoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.hlsMediaSourceFactoryProvider = hlsMediaSourceFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
    this.mcNotificationManagerProvider = mcNotificationManagerProvider;
    this.concatenatingMediaSourceProvider = concatenatingMediaSourceProvider;
    this.ccManagerProvider = ccManagerProvider;
    this.audioAttributeProvider = audioAttributeProvider;
    this.mediaAnalyticsServiceProvider = mediaAnalyticsServiceProvider;
    this.playerAnalyticsServiceProvider = playerAnalyticsServiceProvider;
    this.prepareMediaItemCaseProvider = prepareMediaItemCaseProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.mcDownloadTrackerProvider = mcDownloadTrackerProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
  }

  // Resolves all sixteen providers left to right, following Java's argument evaluation order, so
  // any side effects happen in that order. Every call constructs a distinct MediaPlayerRepository,
  // even when the providers return shared dependencies. If one provider throws, the later ones are
  // never queried and no repository is built.
  @Override
  public MediaPlayerRepository get() {
    return newInstance(applicationProvider.get(), prefsProvider.get(), exoPlayerProvider.get(), hlsMediaSourceFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get(), mcNotificationManagerProvider.get(), concatenatingMediaSourceProvider.get(), ccManagerProvider.get(), audioAttributeProvider.get(), mediaAnalyticsServiceProvider.get(), playerAnalyticsServiceProvider.get(), prepareMediaItemCaseProvider.get(), sessionAnalyticsServicesProvider.get(), mcDownloadTrackerProvider.get(), cacheDataSourceFactoryProvider.get(), mediaServicesRepositoryProvider.get());
  }

  // Static equivalent of the constructor with no validation or caching, so two calls yield two
  // independent factories over the same providers.
  public static MediaPlayerRepository_Factory create(
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<MCPlayerNotificationManager> mcNotificationManagerProvider,
      Provider<ConcatenatingMediaSource> concatenatingMediaSourceProvider,
      Provider<PlayerCaptionManager> ccManagerProvider,
      Provider<AudioAttributes> audioAttributeProvider,
      Provider<MediaAnalyticsService> mediaAnalyticsServiceProvider,
      Provider<MediaPlayerAnalyticsService> playerAnalyticsServiceProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      Provider<CacheDataSourceFactory> cacheDataSourceFactoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider) {
    return new MediaPlayerRepository_Factory(applicationProvider, prefsProvider, exoPlayerProvider, hlsMediaSourceFactoryProvider, progressiveMediaSourceFactoryProvider, mcNotificationManagerProvider, concatenatingMediaSourceProvider, ccManagerProvider, audioAttributeProvider, mediaAnalyticsServiceProvider, playerAnalyticsServiceProvider, prepareMediaItemCaseProvider, sessionAnalyticsServicesProvider, mcDownloadTrackerProvider, cacheDataSourceFactoryProvider, mediaServicesRepositoryProvider);
  }

  // Builds the repository directly from already-resolved values, bypassing the providers. Argument
  // position is the only link between each value and the matching MediaPlayerRepository
  // constructor parameter.
  public static MediaPlayerRepository newInstance(Application application, Prefs prefs,
      SimpleExoPlayer exoPlayer, HlsMediaSource.Factory hlsMediaSourceFactory,
      ProgressiveMediaSource.Factory progressiveMediaSourceFactory,
      MCPlayerNotificationManager mcNotificationManager,
      ConcatenatingMediaSource concatenatingMediaSource, PlayerCaptionManager ccManager,
      AudioAttributes audioAttribute, MediaAnalyticsService mediaAnalyticsService,
      MediaPlayerAnalyticsService playerAnalyticsService,
      PrepareMediaItemCase prepareMediaItemCase,
      SessionAnalyticsServices sessionAnalyticsServices, MCDownloadTracker mcDownloadTracker,
      CacheDataSourceFactory cacheDataSourceFactory,
      MediaServicesRepository mediaServicesRepository) {
    // Arguments pass through unchanged and in the order they arrived, so this list must track the
    // MediaPlayerRepository constructor if that signature changes.
    return new MediaPlayerRepository(application, prefs, exoPlayer, hlsMediaSourceFactory, progressiveMediaSourceFactory, mcNotificationManager, concatenatingMediaSource, ccManager, audioAttribute, mediaAnalyticsService, playerAnalyticsService, prepareMediaItemCase, sessionAnalyticsServices, mcDownloadTracker, cacheDataSourceFactory, mediaServicesRepository);
  }
}
