/*
 * Builds the VideoChannelAnalyticsManager for Dagger by calling
 * AnalyticsModule.provideVideoChannelAnalyticsService with six dependencies. These are the
 * MediaServices API, the ratings repository, the analytics tracker, the media analytics
 * repository, the event builder and a background coroutine context. The factory keeps the module
 * and one provider per dependency, resolves all six on each get and passes them on in that order.
 * The static provide helper lets callers that already hold the instances skip the providers
 * entirely.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.MediaAnalyticsRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder;
import com.music.choice.app.util.player.analytics.VideoChannelAnalyticsManager;
import com.garmetia.core.api.MediaServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory implements Factory<VideoChannelAnalyticsManager> {
  private final AnalyticsModule module;

  // MediaServices and the ratings repository are the two inputs this manager takes beyond those of
  // the queue analytics manager.
  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider;

  private final Provider<MediaAnalyticsEventBuilder> eventBuilderProvider;

  // Coroutine context handed to the manager as its background dispatcher.
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory(AnalyticsModule module,
      Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.module = module;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mediaAnalyticsRepositoryProvider = mediaAnalyticsRepositoryProvider;
    this.eventBuilderProvider = eventBuilderProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public VideoChannelAnalyticsManager get() {
    // All six providers are called on every invocation, left to right, before the module method.
    // An exception from any provider stops the call before the module is reached.
    return provideVideoChannelAnalyticsService(module, mediaServicesProvider.get(), ratingsRepositoryProvider.get(), analyticsTrackerProvider.get(), mediaAnalyticsRepositoryProvider.get(), eventBuilderProvider.get(), backgroundDispatcherProvider.get());
  }

  public static AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory create(
      AnalyticsModule module, javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      javax.inject.Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider so the constructor
    // receives dagger.internal.Provider values. The seven arguments must match the constructor's
    // order, with the module first.
    return new AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory(module, Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(mediaAnalyticsRepositoryProvider), Providers.asDaggerProvider(eventBuilderProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory create(
      AnalyticsModule module, Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Overload for callers that already hold dagger.internal.Provider values; they are stored
    // unchanged.
    return new AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory(module, mediaServicesProvider, ratingsRepositoryProvider, analyticsTrackerProvider, mediaAnalyticsRepositoryProvider, eventBuilderProvider, backgroundDispatcherProvider);
  }

  public static VideoChannelAnalyticsManager provideVideoChannelAnalyticsService(
      AnalyticsModule instance, MediaServices mediaServices, RatingsRepository ratingsRepository,
      AnalyticsTracker analyticsTracker, MediaAnalyticsRepository mediaAnalyticsRepository,
      MediaAnalyticsEventBuilder eventBuilder, CoroutineContext backgroundDispatcher) {
    // A null from the module method triggers a NullPointerException via checkNotNullFromProvides
    // instead of a null manager reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoChannelAnalyticsService(mediaServices, ratingsRepository, analyticsTracker, mediaAnalyticsRepository, eventBuilder, backgroundDispatcher));
  }
}
