/*
 * Builds QueueNowPlayingManagerImpl objects from eleven injected dependencies plus the start
 * request and delegate passed in by the caller. The providers are stored at construction and read
 * again on every get() call. get() hands the values to newInstance and from there to the Kotlin
 * constructor, in the order it declares them. Building a manager has side effects: its init block
 * registers the QueueAnalyticsManager it receives with the MediaAnalyticsManagerAccessor it
 * receives. It also works out the starting index, shuffling the items when the request asks for
 * that. QueueNowPlayingManagerFactory_Impl forwards its create calls to get().
 */
package com.music.choice.app.util.player.nowplayingmanager;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.player.EntitledMediaStartRequest;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager;
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

/**
 * Has no Factory supertype because get() needs the request and delegate, which differ from call to
 * call.
 */
public final class QueueNowPlayingManagerImpl_Factory {
  private final Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

  /**
   * The manager installs the value read here into the accessor from the next provider. It then
   * reports content starts, end reasons and pending events to that value.
   */
  private final Provider<QueueAnalyticsManager> queueAnalyticsManagerProvider;

  /**
   * The constructor uses this value only in its init block and does not keep it as a property.
   */
  private final Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider;

  private final Provider<MetadataManagerFactory> metadataManagerFactoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  /**
   * The manager uses this for rating checks when it picks the starting item, on skips and at the
   * end of each track. An item that fails the check is passed over.
   */
  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  /**
   * Keeps the eleven providers without reading them, so a failing provider only shows up when
   * get() is called.
   */
  public QueueNowPlayingManagerImpl_Factory(Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<QueueAnalyticsManager> queueAnalyticsManagerProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MetadataManagerFactory> metadataManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.streamMapManagerFactoryProvider = streamMapManagerFactoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.prepareMediaItemCaseProvider = prepareMediaItemCaseProvider;
    this.queueAnalyticsManagerProvider = queueAnalyticsManagerProvider;
    this.mediaAnalyticsManagerAccessorProvider = mediaAnalyticsManagerAccessorProvider;
    this.metadataManagerFactoryProvider = metadataManagerFactoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  public QueueNowPlayingManagerImpl get(EntitledMediaStartRequest mediaStartRequest,
      NowPlayingManagerDelegate delegate) {
    // Reads the eleven providers in the constructor's order. mediaStartRequest and delegate go
    // after ratingsRepository and before backgroundDispatcher, where the constructor declares its
    // @Assisted parameters. For example, a request with startIndex 5 but only 3 items falls back
    // to index 0 in the constructor, which then looks forward for the first playable item.
    return newInstance(streamMapManagerFactoryProvider.get(), featureManagerProvider.get(), nowPlayingRepositoryProvider.get(), prepareMediaItemCaseProvider.get(), queueAnalyticsManagerProvider.get(), mediaAnalyticsManagerAccessorProvider.get(), metadataManagerFactoryProvider.get(), sessionAnalyticsServicesProvider.get(), youWatchedRepositoryProvider.get(), ratingsRepositoryProvider.get(), mediaStartRequest, delegate, backgroundDispatcherProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static QueueNowPlayingManagerImpl_Factory create(javax.inject.Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      javax.inject.Provider<QueueAnalyticsManager> queueAnalyticsManagerProvider,
      javax.inject.Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      javax.inject.Provider<MetadataManagerFactory> metadataManagerFactoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new QueueNowPlayingManagerImpl_Factory(Providers.asDaggerProvider(streamMapManagerFactoryProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(prepareMediaItemCaseProvider), Providers.asDaggerProvider(queueAnalyticsManagerProvider), Providers.asDaggerProvider(mediaAnalyticsManagerAccessorProvider), Providers.asDaggerProvider(metadataManagerFactoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  /**
   * Stores Dagger providers as given, with no wrapping.
   */
  public static QueueNowPlayingManagerImpl_Factory create(Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<QueueAnalyticsManager> queueAnalyticsManagerProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MetadataManagerFactory> metadataManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new QueueNowPlayingManagerImpl_Factory(streamMapManagerFactoryProvider, featureManagerProvider, nowPlayingRepositoryProvider, prepareMediaItemCaseProvider, queueAnalyticsManagerProvider, mediaAnalyticsManagerAccessorProvider, metadataManagerFactoryProvider, sessionAnalyticsServicesProvider, youWatchedRepositoryProvider, ratingsRepositoryProvider, backgroundDispatcherProvider);
  }

  /**
   * Builds the manager directly from ready values. The call also sets relatedPlaylist on any queue
   * item that lacks one and installs queueAnalyticsManager in mediaAnalyticsManagerAccessor, so it
   * changes objects the caller passed in.
   */
  public static QueueNowPlayingManagerImpl newInstance(StreamMapManagerFactory streamMapManagerFactory,
      FeatureManager featureManager, NowPlayingRepository nowPlayingRepository,
      PrepareMediaItemCase prepareMediaItemCase, QueueAnalyticsManager queueAnalyticsManager,
      MediaAnalyticsManagerAccessor mediaAnalyticsManagerAccessor,
      MetadataManagerFactory metadataManagerFactory,
      SessionAnalyticsServices sessionAnalyticsServices, YouWatchedRepository youWatchedRepository,
      RatingsRepository ratingsRepository, EntitledMediaStartRequest mediaStartRequest,
      NowPlayingManagerDelegate delegate, CoroutineContext backgroundDispatcher) {
    return new QueueNowPlayingManagerImpl(streamMapManagerFactory, featureManager, nowPlayingRepository, prepareMediaItemCase, queueAnalyticsManager, mediaAnalyticsManagerAccessor, metadataManagerFactory, sessionAnalyticsServices, youWatchedRepository, ratingsRepository, mediaStartRequest, delegate, backgroundDispatcher);
  }
}
