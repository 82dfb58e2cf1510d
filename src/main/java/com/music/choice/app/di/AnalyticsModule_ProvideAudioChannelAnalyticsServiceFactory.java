/*
 * Supplies an AudioChannelAnalyticsManager through
 * AnalyticsModule.provideAudioChannelAnalyticsService. It feeds that method an AnalyticsTracker, a
 * MediaAnalyticsRepository, a MediaAnalyticsEventBuilder and a CoroutineContext, each read from a
 * provider. The factory is built by create, and get() resolves the four providers and calls the
 * static helper, which rejects a null return with a NullPointerException. Nothing is cached, so
 * each get() yields whatever a fresh call to the module method returns.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.MediaAnalyticsRepository;
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager;
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory implements Factory<AudioChannelAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider;

  private final Provider<MediaAnalyticsEventBuilder> eventBuilderProvider;

  /**
   * This is the only CoroutineContext input, and it goes to the module method as the last
   * argument.
   */
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory(AnalyticsModule module,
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
  public AudioChannelAnalyticsManager get() {
    // Providers are resolved in declaration order before the module runs. For example, if the
    // event builder's provider fails, the tracker and repository have already been fetched.
    return provideAudioChannelAnalyticsService(module, analyticsTrackerProvider.get(), mediaAnalyticsRepositoryProvider.get(), eventBuilderProvider.get(), backgroundDispatcherProvider.get());
  }

  public static AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory create(
      AnalyticsModule module,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      javax.inject.Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider because the constructor
    // stores only dagger.internal.Provider values.
    return new AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory(module, Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(mediaAnalyticsRepositoryProvider), Providers.asDaggerProvider(eventBuilderProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory create(
      AnalyticsModule module, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MediaAnalyticsRepository> mediaAnalyticsRepositoryProvider,
      Provider<MediaAnalyticsEventBuilder> eventBuilderProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory(module, analyticsTrackerProvider, mediaAnalyticsRepositoryProvider, eventBuilderProvider, backgroundDispatcherProvider);
  }

  public static AudioChannelAnalyticsManager provideAudioChannelAnalyticsService(
      AnalyticsModule instance, AnalyticsTracker analyticsTracker,
      MediaAnalyticsRepository mediaAnalyticsRepository,
      MediaAnalyticsEventBuilder eventBuilder, CoroutineContext backgroundDispatcher) {
    // checkNotNullFromProvides turns a null manager from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioChannelAnalyticsService(analyticsTracker, mediaAnalyticsRepository, eventBuilder, backgroundDispatcher));
  }
}
