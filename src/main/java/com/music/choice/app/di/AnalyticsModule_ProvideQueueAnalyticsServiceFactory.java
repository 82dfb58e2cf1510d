/*
 * Builds the QueueAnalyticsManager for Dagger by pulling four dependencies from their providers
 * and passing them to AnalyticsModule.provideQueueAnalyticsService. get resolves the tracker, the
 * media analytics repository, the event builder and the background coroutine context in that
 * order, then calls the module with them. Two create overloads accept either javax.inject or
 * dagger.internal providers. The first converts its providers, so the constructor only ever stores
 * the Dagger provider type.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.MediaAnalyticsRepository;
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder;
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideQueueAnalyticsServiceFactory implements Factory<QueueAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider;

  private final Provider<MediaAnalyticsEventBuilder> eventBuilderProvider;

  // Coroutine context passed to the manager as its background dispatcher; which dispatcher this is
  // depends on what the graph binds for this provider.
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public AnalyticsModule_ProvideQueueAnalyticsServiceFactory(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mediaAnalyticsRepositoryProvider = mediaAnalyticsRepositoryProvider;
    this.eventBuilderProvider = eventBuilderProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public QueueAnalyticsManager get() {
    // Each provider's get runs on every call, left to right in argument order, before the module
    // method runs. This factory caches nothing, so repeated calls return whatever the module and
    // providers produce each time.
    return provideQueueAnalyticsService(module, analyticsTrackerProvider.get(), mediaAnalyticsRepositoryProvider.get(), eventBuilderProvider.get(), backgroundDispatcherProvider.get());
  }

  public static AnalyticsModule_ProvideQueueAnalyticsServiceFactory create(AnalyticsModule module,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      javax.inject.Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider so the fields can keep the
    // dagger.internal.Provider type.
    return new AnalyticsModule_ProvideQueueAnalyticsServiceFactory(module, Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(mediaAnalyticsRepositoryProvider), Providers.asDaggerProvider(eventBuilderProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static AnalyticsModule_ProvideQueueAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AnalyticsModule_ProvideQueueAnalyticsServiceFactory(module, analyticsTrackerProvider, mediaAnalyticsRepositoryProvider, eventBuilderProvider, backgroundDispatcherProvider);
  }

  public static QueueAnalyticsManager provideQueueAnalyticsService(AnalyticsModule instance,
      AnalyticsTracker analyticsTracker, MediaAnalyticsRepository mediaAnalyticsRepository,
      MediaAnalyticsEventBuilder eventBuilder, CoroutineContext backgroundDispatcher) {
    // Throws a NullPointerException when the module returns null, so a missing manager fails at
    // provision time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueAnalyticsService(analyticsTracker, mediaAnalyticsRepository, eventBuilder, backgroundDispatcher));
  }
}
