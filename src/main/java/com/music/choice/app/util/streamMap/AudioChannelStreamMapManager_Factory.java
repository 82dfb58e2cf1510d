/*
 * Builds AudioChannelStreamMapManager objects for a catalog channel and a
 * StreamMapManagerDelegate. The caller supplies those two values. The media services repository,
 * the three ExoPlayer media source factories (HLS, DASH and progressive), the account repository
 * and the I/O coroutine context come from stored providers. get resolves all six providers on each
 * call and passes them with the caller's values to newInstance, which runs the manager's
 * constructor.
 */
package com.music.choice.app.util.streamMap;

import com.garmetia.core.models.content.CatalogContent;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.MediaServicesRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class AudioChannelStreamMapManager_Factory {
  /**
   * Providers are kept unresolved and queried on every get call.
   */
  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  /**
   * Supplies the HLS media source factory the manager receives.
   */
  private final Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider;

  /**
   * Supplies the DASH media source factory the manager receives.
   */
  private final Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider;

  /**
   * Supplies the progressive media source factory the manager receives.
   */
  private final Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Assignment only; no dependency is resolved until get is called.
   */
  public AudioChannelStreamMapManager_Factory(Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.hlsMediaSourceFactoryProvider = hlsMediaSourceFactoryProvider;
    this.dashMediaSourceFactoryProvider = dashMediaSourceFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public AudioChannelStreamMapManager get(CatalogContent channel,
      StreamMapManagerDelegate delegate) {
    // Two caller arguments plus six resolved providers give the eight constructor arguments. For
    // example, opening three channels makes eighteen provider calls and yields three independent
    // managers.
    return newInstance(channel, delegate, mediaServicesRepositoryProvider.get(), hlsMediaSourceFactoryProvider.get(), dashMediaSourceFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AudioChannelStreamMapManager_Factory create(javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      javax.inject.Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
      javax.inject.Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Adapts each javax.inject.Provider to Dagger's Provider so the single constructor can be
    // used. The order must match the constructor's parameters.
    return new AudioChannelStreamMapManager_Factory(Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(hlsMediaSourceFactoryProvider), Providers.asDaggerProvider(dashMediaSourceFactoryProvider), Providers.asDaggerProvider(progressiveMediaSourceFactoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AudioChannelStreamMapManager_Factory create(Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
      Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Providers already of Dagger's type are stored directly.
    return new AudioChannelStreamMapManager_Factory(mediaServicesRepositoryProvider, hlsMediaSourceFactoryProvider, dashMediaSourceFactoryProvider, progressiveMediaSourceFactoryProvider, accountRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the manager from concrete values with no providers. Parameter order mirrors the
   * AudioChannelStreamMapManager constructor: channel and delegate first, then the injected
   * services.
   */
  public static AudioChannelStreamMapManager newInstance(CatalogContent channel,
      StreamMapManagerDelegate delegate, MediaServicesRepository mediaServicesRepository,
      HlsMediaSource.Factory hlsMediaSourceFactory, DashMediaSource.Factory dashMediaSourceFactory,
      ProgressiveMediaSource.Factory progressiveMediaSourceFactory,
      AccountRepository accountRepository, CoroutineContext ioDispatcher) {
    return new AudioChannelStreamMapManager(channel, delegate, mediaServicesRepository, hlsMediaSourceFactory, dashMediaSourceFactory, progressiveMediaSourceFactory, accountRepository, ioDispatcher);
  }
}
