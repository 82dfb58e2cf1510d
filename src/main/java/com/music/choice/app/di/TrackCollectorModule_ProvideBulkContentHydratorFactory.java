/*
 * Builds a BulkContentHydrator on request by pulling a MediaServices, a RatingsRepository and a
 * CoroutineContext from three providers and passing them to
 * TrackCollectorModule.provideBulkContentHydrator. The module and providers are set once in the
 * constructor and only read afterwards. get() resolves all three providers on every call and
 * caches nothing. Both create overloads reach the same constructor; the javax.inject variant first
 * wraps each provider with Providers.asDaggerProvider.
 */
package com.music.choice.app.di;

import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.BulkContentHydrator;
import com.garmetia.core.api.MediaServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class TrackCollectorModule_ProvideBulkContentHydratorFactory implements Factory<BulkContentHydrator> {
  private final TrackCollectorModule module;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public TrackCollectorModule_ProvideBulkContentHydratorFactory(TrackCollectorModule module,
      Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BulkContentHydrator get() {
    // Providers are resolved left to right in argument order. Whether a call returns a new
    // hydrator or a shared one depends only on those providers and the module method.
    return provideBulkContentHydrator(module, mediaServicesProvider.get(), ratingsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TrackCollectorModule_ProvideBulkContentHydratorFactory create(
      TrackCollectorModule module, javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wrapping lets callers that hold javax.inject providers reach the single constructor, which
    // takes Dagger's Provider type.
    return new TrackCollectorModule_ProvideBulkContentHydratorFactory(module, Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static TrackCollectorModule_ProvideBulkContentHydratorFactory create(
      TrackCollectorModule module, Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new TrackCollectorModule_ProvideBulkContentHydratorFactory(module, mediaServicesProvider, ratingsRepositoryProvider, ioDispatcherProvider);
  }

  public static BulkContentHydrator provideBulkContentHydrator(TrackCollectorModule instance,
      MediaServices mediaServices, RatingsRepository ratingsRepository,
      CoroutineContext ioDispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws here, so a null hydrator
    // is never handed to a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideBulkContentHydrator(mediaServices, ratingsRepository, ioDispatcher));
  }
}
