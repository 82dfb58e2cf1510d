/*
 * Builds VideoChannelNowPlayingManager objects. Nine service dependencies come from injected
 * providers, and the caller supplies the start request and the delegate on each call. The
 * constructor, or either create overload, stores the providers once. get then asks every provider
 * for a value and hands those values, with the two call-time arguments, to newInstance, which runs
 * the manager's constructor. The fields are final and nothing else is kept, so one factory can
 * serve any number of get calls.
 */
package com.music.choice.app.util.player.nowplayingmanager;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.VideoChannelRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.player.EntitledMediaStartRequest;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.analytics.VideoChannelAnalyticsManager;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

/**
 * These suppressions only silence warnings about raw and unchecked types, casts and Kotlin
 * internals, and they change nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoChannelNowPlayingManager_Factory {
  // Each provider field is read only inside get and, being final, stays fixed for the factory's
  // whole lifetime.
  private final Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider;

  private final Provider<VideoChannelRepository> videoChannelRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<VideoChannelAnalyticsManager> analyticsServiceProvider;

  private final Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider;

  // Supplies the CoroutineContext that the manager receives as its ioDispatcher argument.
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public VideoChannelNowPlayingManager_Factory(
      Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      Provider<VideoChannelRepository> videoChannelRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<VideoChannelAnalyticsManager> analyticsServiceProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // The providers are stored as given with no null checks, so a null provider only surfaces as a
    // NullPointerException when get first calls it.
    this.streamMapManagerFactoryProvider = streamMapManagerFactoryProvider;
    this.videoChannelRepositoryProvider = videoChannelRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.mediaAnalyticsManagerAccessorProvider = mediaAnalyticsManagerAccessorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Calls get on each of the nine providers once, in field order, then appends mediaStartRequest
  // and delegate as the last two constructor arguments. Calling this method twice queries every
  // provider twice, and whether the two managers share a repository instance depends only on what
  // each provider returns. If any provider throws, the exception propagates and no manager is
  // built.
  public VideoChannelNowPlayingManager get(EntitledMediaStartRequest mediaStartRequest,
      NowPlayingManagerDelegate delegate) {
    return newInstance(streamMapManagerFactoryProvider.get(), videoChannelRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), youWatchedRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), analyticsServiceProvider.get(), mediaAnalyticsManagerAccessorProvider.get(), ioDispatcherProvider.get(), mediaStartRequest, delegate);
  }

  // For callers holding javax.inject providers, each one is wrapped by Providers.asDaggerProvider
  // so the fields can keep the dagger.internal.Provider type. The argument order matches the
  // constructor exactly.
  public static VideoChannelNowPlayingManager_Factory create(
      javax.inject.Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      javax.inject.Provider<VideoChannelRepository> videoChannelRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<VideoChannelAnalyticsManager> analyticsServiceProvider,
      javax.inject.Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    return new VideoChannelNowPlayingManager_Factory(Providers.asDaggerProvider(streamMapManagerFactoryProvider), Providers.asDaggerProvider(videoChannelRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(analyticsServiceProvider), Providers.asDaggerProvider(mediaAnalyticsManagerAccessorProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  // For callers that already hold dagger.internal providers, this overload stores them as they are
  // and adds no adapter layer.
  public static VideoChannelNowPlayingManager_Factory create(
      Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      Provider<VideoChannelRepository> videoChannelRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<VideoChannelAnalyticsManager> analyticsServiceProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new VideoChannelNowPlayingManager_Factory(streamMapManagerFactoryProvider, videoChannelRepositoryProvider, nowPlayingRepositoryProvider, youWatchedRepositoryProvider, mediaServicesRepositoryProvider, sessionAnalyticsServicesProvider, analyticsServiceProvider, mediaAnalyticsManagerAccessorProvider, ioDispatcherProvider);
  }

  // Builds the manager from ready values with no providers involved. The parameter order, with the
  // two call-time values last, must mirror the manager constructor because every argument is
  // passed through by position.
  public static VideoChannelNowPlayingManager newInstance(
      StreamMapManagerFactory streamMapManagerFactory,
      VideoChannelRepository videoChannelRepository, NowPlayingRepository nowPlayingRepository,
      YouWatchedRepository youWatchedRepository, MediaServicesRepository mediaServicesRepository,
      SessionAnalyticsServices sessionAnalyticsServices,
      VideoChannelAnalyticsManager analyticsService,
      MediaAnalyticsManagerAccessor mediaAnalyticsManagerAccessor, CoroutineContext ioDispatcher,
      EntitledMediaStartRequest mediaStartRequest, NowPlayingManagerDelegate delegate) {
    return new VideoChannelNowPlayingManager(streamMapManagerFactory, videoChannelRepository, nowPlayingRepository, youWatchedRepository, mediaServicesRepository, sessionAnalyticsServices, analyticsService, mediaAnalyticsManagerAccessor, ioDispatcher, mediaStartRequest, delegate);
  }
}
