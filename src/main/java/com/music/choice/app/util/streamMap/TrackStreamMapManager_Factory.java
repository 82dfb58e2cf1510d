/*
 * Builds TrackStreamMapManager objects for a single catalog track and a StreamMapManagerDelegate.
 * The caller supplies those two values; eleven injected dependencies come from stored providers.
 * They cover the auth-services, media-services, profile and account repositories, the three
 * ExoPlayer media source factories, a cache data source factory, the download tracker, the caption
 * manager and the I/O coroutine context. Providers are fixed at construction, with the
 * javax.inject create overload adapting them first. get resolves all eleven in a set order and
 * passes them to newInstance.
 */
package com.music.choice.app.util.streamMap;

import com.garmetia.core.models.content.CatalogContent;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.util.player.MCDownloadTracker;
import com.music.choice.app.util.player.PlayerCaptionManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class TrackStreamMapManager_Factory {
  /**
   * Each of the eleven provider fields is resolved on every get call. Whether objects are shared
   * across tracks depends on how each provider was bound.
   */
  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider;

  private final Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider;

  private final Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the download tracker handed to the manager.
   */
  private final Provider<MCDownloadTracker> mcDownloadTrackerProvider;

  /**
   * Supplies the cache data source factory handed to the manager, alongside the three media source
   * factories.
   */
  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  /**
   * Supplies the PlayerCaptionManager, which reaches the manager as its ccManager parameter.
   */
  private final Provider<PlayerCaptionManager> ccManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Stores all eleven providers without calling them.
   */
  public TrackStreamMapManager_Factory(Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<PlayerCaptionManager> ccManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.hlsMediaSourceFactoryProvider = hlsMediaSourceFactoryProvider;
    this.dashMediaSourceFactoryProvider = dashMediaSourceFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.mcDownloadTrackerProvider = mcDownloadTrackerProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
    this.ccManagerProvider = ccManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public TrackStreamMapManager get(CatalogContent track, StreamMapManagerDelegate delegate) {
    // Track and delegate come first, then eleven resolved dependencies, making thirteen
    // constructor arguments. For example, preparing two tracks performs twenty-two provider
    // lookups and produces two separate managers.
    return newInstance(track, delegate, authServicesRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), hlsMediaSourceFactoryProvider.get(), dashMediaSourceFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get(), profileRepositoryProvider.get(), mcDownloadTrackerProvider.get(), cacheDataSourceFactoryProvider.get(), ccManagerProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TrackStreamMapManager_Factory create(javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      javax.inject.Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
      javax.inject.Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      javax.inject.Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      javax.inject.Provider<PlayerCaptionManager> ccManagerProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wraps each of the eleven javax.inject providers with Providers.asDaggerProvider. Their order
    // must match the constructor, because several share the same generic shape and a swap would
    // only be caught by type.
    return new TrackStreamMapManager_Factory(Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(hlsMediaSourceFactoryProvider), Providers.asDaggerProvider(dashMediaSourceFactoryProvider), Providers.asDaggerProvider(progressiveMediaSourceFactoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(mcDownloadTrackerProvider), Providers.asDaggerProvider(cacheDataSourceFactoryProvider), Providers.asDaggerProvider(ccManagerProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static TrackStreamMapManager_Factory create(Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<PlayerCaptionManager> ccManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Providers already of Dagger's type are stored directly, in constructor order.
    return new TrackStreamMapManager_Factory(authServicesRepositoryProvider, mediaServicesRepositoryProvider, hlsMediaSourceFactoryProvider, dashMediaSourceFactoryProvider, progressiveMediaSourceFactoryProvider, profileRepositoryProvider, mcDownloadTrackerProvider, cacheDataSourceFactoryProvider, ccManagerProvider, accountRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the manager from concrete values without any providers. Parameter order mirrors the
   * TrackStreamMapManager constructor: track and delegate first, then the eleven services in the
   * same order the fields are declared.
   */
  public static TrackStreamMapManager newInstance(CatalogContent track,
      StreamMapManagerDelegate delegate, AuthServicesRepository authServicesRepository,
      MediaServicesRepository mediaServicesRepository, HlsMediaSource.Factory hlsMediaSourceFactory,
      DashMediaSource.Factory dashMediaSourceFactory,
      ProgressiveMediaSource.Factory progressiveMediaSourceFactory,
      ProfileRepository profileRepository, MCDownloadTracker mcDownloadTracker,
      CacheDataSource.Factory cacheDataSourceFactory, PlayerCaptionManager ccManager,
      AccountRepository accountRepository, CoroutineContext ioDispatcher) {
    return new TrackStreamMapManager(track, delegate, authServicesRepository, mediaServicesRepository, hlsMediaSourceFactory, dashMediaSourceFactory, progressiveMediaSourceFactory, profileRepository, mcDownloadTracker, cacheDataSourceFactory, ccManager, accountRepository, ioDispatcher);
  }
}
