/*
 * Supplies a PlaylistTrackCollector by resolving a MediaServices and a CoroutineContext provider
 * and delegating to TrackCollectorModule.providePlaylistTrackCollector. The fields are assigned
 * once and only read afterwards. Each get() call resolves both providers again, and no result is
 * stored here.
 */
package com.music.choice.app.di;

import com.music.choice.app.util.PlaylistTrackCollector;
import com.garmetia.core.api.MediaServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class TrackCollectorModule_ProvidePlaylistTrackCollectorFactory implements Factory<PlaylistTrackCollector> {
  private final TrackCollectorModule module;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public TrackCollectorModule_ProvidePlaylistTrackCollectorFactory(TrackCollectorModule module,
      Provider<MediaServices> mediaServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PlaylistTrackCollector get() {
    // Delegates through the static method so that direct callers and get() share one null check.
    return providePlaylistTrackCollector(module, mediaServicesProvider.get(), ioDispatcherProvider.get());
  }

  public static TrackCollectorModule_ProvidePlaylistTrackCollectorFactory create(
      TrackCollectorModule module, javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Converts the javax.inject providers with Providers.asDaggerProvider so this overload can
    // reuse the constructor.
    return new TrackCollectorModule_ProvidePlaylistTrackCollectorFactory(module, Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static TrackCollectorModule_ProvidePlaylistTrackCollectorFactory create(
      TrackCollectorModule module, Provider<MediaServices> mediaServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new TrackCollectorModule_ProvidePlaylistTrackCollectorFactory(module, mediaServicesProvider, ioDispatcherProvider);
  }

  public static PlaylistTrackCollector providePlaylistTrackCollector(TrackCollectorModule instance,
      MediaServices mediaServices, CoroutineContext ioDispatcher) {
    // A null returned by the module is turned into an exception at this point rather than reaching
    // the collector's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistTrackCollector(mediaServices, ioDispatcher));
  }
}
