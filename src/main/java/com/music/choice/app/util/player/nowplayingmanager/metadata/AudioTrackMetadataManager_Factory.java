/*
 * Creates AudioTrackMetadataManager objects for a playlist, a track and a delegate supplied on
 * each call. The repository, the now-playing services and a background CoroutineContext come from
 * three injected providers. get fetches the three provider values and forwards all six values to
 * newInstance, which calls the constructor.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata;

import com.music.choice.app.repository.MediaServicesRepository;
import com.garmetia.core.api.NowPlayingServices;
import com.garmetia.core.models.content.CatalogContent;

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
public final class AudioTrackMetadataManager_Factory {
  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<NowPlayingServices> nowPlayingServicesProvider;

  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public AudioTrackMetadataManager_Factory(
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<NowPlayingServices> nowPlayingServicesProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.nowPlayingServicesProvider = nowPlayingServicesProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  // The three call-time values lead the argument list and the provider results follow in field
  // order. Because playlist and track are both CatalogContent, only their positions tell them
  // apart.
  public AudioTrackMetadataManager get(CatalogContent playlist, CatalogContent track,
      MetadataManagerDelegate delegate) {
    return newInstance(playlist, track, delegate, mediaServicesRepositoryProvider.get(), nowPlayingServicesProvider.get(), backgroundDispatcherProvider.get());
  }

  // This overload adapts javax.inject providers with Providers.asDaggerProvider, while the next
  // one stores dagger.internal providers as they are.
  public static AudioTrackMetadataManager_Factory create(
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<NowPlayingServices> nowPlayingServicesProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AudioTrackMetadataManager_Factory(Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(nowPlayingServicesProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static AudioTrackMetadataManager_Factory create(
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<NowPlayingServices> nowPlayingServicesProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AudioTrackMetadataManager_Factory(mediaServicesRepositoryProvider, nowPlayingServicesProvider, backgroundDispatcherProvider);
  }

  // The parameters mirror the AudioTrackMetadataManager constructor one for one and are passed by
  // position.
  public static AudioTrackMetadataManager newInstance(CatalogContent playlist,
      CatalogContent track, MetadataManagerDelegate delegate,
      MediaServicesRepository mediaServicesRepository, NowPlayingServices nowPlayingServices,
      CoroutineContext backgroundDispatcher) {
    return new AudioTrackMetadataManager(playlist, track, delegate, mediaServicesRepository, nowPlayingServices, backgroundDispatcher);
  }
}
