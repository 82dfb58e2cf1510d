/*
 * Supplies a VideoChannelRepository by taking a MediaServices and a CoroutineContext from their
 * providers and calling VideoChannelModule.provideVideoChannelsRepository. The module and
 * providers are stored once at construction. Every get() call resolves both providers again, and
 * any scoping comes from them or the module, not from this class.
 */
package com.music.choice.app.di;

import com.music.choice.app.repository.VideoChannelRepository;
import com.garmetia.core.api.MediaServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class VideoChannelModule_ProvideVideoChannelsRepositoryFactory implements Factory<VideoChannelRepository> {
  private final VideoChannelModule module;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public VideoChannelModule_ProvideVideoChannelsRepositoryFactory(VideoChannelModule module,
      Provider<MediaServices> mediaServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VideoChannelRepository get() {
    // Delegates to the static method, so the null check applies to both direct calls and provider
    // use.
    return provideVideoChannelsRepository(module, mediaServicesProvider.get(), ioDispatcherProvider.get());
  }

  public static VideoChannelModule_ProvideVideoChannelsRepositoryFactory create(
      VideoChannelModule module, javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // The javax.inject overload adapts each provider and then builds the factory exactly as the
    // other overload does.
    return new VideoChannelModule_ProvideVideoChannelsRepositoryFactory(module, Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static VideoChannelModule_ProvideVideoChannelsRepositoryFactory create(
      VideoChannelModule module, Provider<MediaServices> mediaServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new VideoChannelModule_ProvideVideoChannelsRepositoryFactory(module, mediaServicesProvider, ioDispatcherProvider);
  }

  public static VideoChannelRepository provideVideoChannelsRepository(VideoChannelModule instance,
      MediaServices mediaServices, CoroutineContext ioDispatcher) {
    // Throws instead of returning a null repository when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoChannelsRepository(mediaServices, ioDispatcher));
  }
}
