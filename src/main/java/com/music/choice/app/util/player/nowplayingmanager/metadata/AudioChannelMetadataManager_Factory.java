/*
 * Creates AudioChannelMetadataManager objects for a channel ID and a delegate chosen at call time,
 * taking the five other dependencies from injected providers. get pulls one value from each
 * provider and passes everything to newInstance, which calls the constructor. The two create
 * overloads differ only in whether the providers are wrapped before they are stored.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata;

import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.garmetia.core.api.NowPlayingServices;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AudioChannelMetadataManager_Factory {
  private final Provider<NowPlayingServices> nowPlayingServicesProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  // Supplies the CoroutineContext handed to the manager as its backgroundDispatcher.
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public AudioChannelMetadataManager_Factory(
      Provider<NowPlayingServices> nowPlayingServicesProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.nowPlayingServicesProvider = nowPlayingServicesProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.mediaAnalyticsManagerAccessorProvider = mediaAnalyticsManagerAccessorProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  // Unlike the video factory, the call-time values come first here: channelID and delegate lead,
  // followed by the five provider results in field order. The int is passed through without any
  // range check, so a value such as 0 or -1 reaches the manager unchanged. A provider that throws
  // stops the build before the constructor runs.
  public AudioChannelMetadataManager get(int channelID, MetadataManagerDelegate delegate) {
    return newInstance(channelID, delegate, nowPlayingServicesProvider.get(), mediaServicesRepositoryProvider.get(), mediaAnalyticsManagerAccessorProvider.get(), mediaPlayerRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it. The
  // argument order must stay in step with the constructor parameters.
  public static AudioChannelMetadataManager_Factory create(
      javax.inject.Provider<NowPlayingServices> nowPlayingServicesProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AudioChannelMetadataManager_Factory(Providers.asDaggerProvider(nowPlayingServicesProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(mediaAnalyticsManagerAccessorProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  // Stores dagger.internal providers without wrapping them.
  public static AudioChannelMetadataManager_Factory create(
      Provider<NowPlayingServices> nowPlayingServicesProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AudioChannelMetadataManager_Factory(nowPlayingServicesProvider, mediaServicesRepositoryProvider, mediaAnalyticsManagerAccessorProvider, mediaPlayerRepositoryProvider, backgroundDispatcherProvider);
  }

  // A positional pass-through to the AudioChannelMetadataManager constructor, so the parameter
  // order here must match that constructor's declared order.
  public static AudioChannelMetadataManager newInstance(int channelID,
      MetadataManagerDelegate delegate, NowPlayingServices nowPlayingServices,
      MediaServicesRepository mediaServicesRepository,
      MediaAnalyticsManagerAccessor mediaAnalyticsManagerAccessor,
      MediaPlayerRepository mediaPlayerRepository, CoroutineContext backgroundDispatcher) {
    return new AudioChannelMetadataManager(channelID, delegate, nowPlayingServices, mediaServicesRepository, mediaAnalyticsManagerAccessor, mediaPlayerRepository, backgroundDispatcher);
  }
}
