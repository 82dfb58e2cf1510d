/*
 * Builds AudioChannelNowPlayingManager objects from two kinds of input: eight dependencies from
 * providers held by this object, and the start request and delegate that the caller passes to
 * get(). On every call, get() asks each provider for a value and hands everything to newInstance,
 * which calls the manager's constructor. Whether those values are shared between managers depends
 * on how each provider is bound, not on this class. AudioChannelNowPlayingManagerFactory_Impl
 * forwards its create calls here.
 */
package com.music.choice.app.util.player.nowplayingmanager;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.player.EntitledMediaStartRequest;
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

/**
 * This is not a Dagger Factory, because get() needs arguments for each call that no provider can
 * supply, so it cannot meet the no-argument get() contract.
 */
public final class AudioChannelNowPlayingManager_Factory {
  private final Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<AudioChannelAnalyticsManager> analyticsServiceProvider;

  private final Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider;

  private final Provider<MetadataManagerFactory> metadataManagerFactoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  /**
   * Supplies the context that the manager receives as backgroundDispatcher, which is its last
   * constructor argument, after the caller's request and delegate.
   */
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is fetched and no provider can
   * fail until get() runs.
   */
  public AudioChannelNowPlayingManager_Factory(Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AudioChannelAnalyticsManager> analyticsServiceProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MetadataManagerFactory> metadataManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.streamMapManagerFactoryProvider = streamMapManagerFactoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.mediaAnalyticsManagerAccessorProvider = mediaAnalyticsManagerAccessorProvider;
    this.metadataManagerFactoryProvider = metadataManagerFactoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  public AudioChannelNowPlayingManager get(EntitledMediaStartRequest mediaStartRequest,
      NowPlayingManagerDelegate delegate) {
    // Providers are read in constructor-argument order, so one that throws stops the build before
    // the manager exists. mediaStartRequest and delegate go in eighth and ninth, between
    // youWatchedRepository and backgroundDispatcher, as newInstance's parameters require.
    return newInstance(streamMapManagerFactoryProvider.get(), nowPlayingRepositoryProvider.get(), analyticsServiceProvider.get(), mediaAnalyticsManagerAccessorProvider.get(), metadataManagerFactoryProvider.get(), sessionAnalyticsServicesProvider.get(), youWatchedRepositoryProvider.get(), mediaStartRequest, delegate, backgroundDispatcherProvider.get());
  }

  /**
   * Accepts standard javax.inject providers and wraps each with Providers.asDaggerProvider before
   * storing it, so the class holds only Dagger's own Provider type.
   */
  public static AudioChannelNowPlayingManager_Factory create(javax.inject.Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<AudioChannelAnalyticsManager> analyticsServiceProvider,
      javax.inject.Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      javax.inject.Provider<MetadataManagerFactory> metadataManagerFactoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AudioChannelNowPlayingManager_Factory(Providers.asDaggerProvider(streamMapManagerFactoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(analyticsServiceProvider), Providers.asDaggerProvider(mediaAnalyticsManagerAccessorProvider), Providers.asDaggerProvider(metadataManagerFactoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are stored as given, with no
   * wrapping.
   */
  public static AudioChannelNowPlayingManager_Factory create(Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AudioChannelAnalyticsManager> analyticsServiceProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MetadataManagerFactory> metadataManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AudioChannelNowPlayingManager_Factory(streamMapManagerFactoryProvider, nowPlayingRepositoryProvider, analyticsServiceProvider, mediaAnalyticsManagerAccessorProvider, metadataManagerFactoryProvider, sessionAnalyticsServicesProvider, youWatchedRepositoryProvider, backgroundDispatcherProvider);
  }

  /**
   * Builds the manager from values already in hand, bypassing the providers, and forwards all ten
   * arguments in order without checking any of them.
   */
  public static AudioChannelNowPlayingManager newInstance(StreamMapManagerFactory streamMapManagerFactory,
      NowPlayingRepository nowPlayingRepository, AudioChannelAnalyticsManager analyticsService,
      MediaAnalyticsManagerAccessor mediaAnalyticsManagerAccessor,
      MetadataManagerFactory metadataManagerFactory,
      SessionAnalyticsServices sessionAnalyticsServices, YouWatchedRepository youWatchedRepository,
      EntitledMediaStartRequest mediaStartRequest, NowPlayingManagerDelegate delegate,
      CoroutineContext backgroundDispatcher) {
    return new AudioChannelNowPlayingManager(streamMapManagerFactory, nowPlayingRepository, analyticsService, mediaAnalyticsManagerAccessor, metadataManagerFactory, sessionAnalyticsServices, youWatchedRepository, mediaStartRequest, delegate, backgroundDispatcher);
  }
}
