/*
 * Supplies a RowTrackCollector from four dependencies: MediaServices, a CoroutineContext, a
 * RatingsRepository and a BulkContentHydrator. The hydrator comes through its own provider, so one
 * factory's product feeds another's input. get() resolves the four providers in field order on
 * each call and passes them to TrackCollectorModule.provideRowTrackCollector. The result is
 * checked for null before it is returned.
 */
package com.music.choice.app.di;

import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.BulkContentHydrator;
import com.music.choice.app.util.RowTrackCollector;
import com.garmetia.core.api.MediaServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class TrackCollectorModule_ProvideRowTrackCollectorFactory implements Factory<RowTrackCollector> {
  private final TrackCollectorModule module;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  /**
   * Whatever supplies BulkContentHydrator fills this provider, so this factory can only be built
   * once a hydrator binding exists.
   */
  private final Provider<BulkContentHydrator> bulkContentHydratorProvider;

  public TrackCollectorModule_ProvideRowTrackCollectorFactory(TrackCollectorModule module,
      Provider<MediaServices> mediaServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<BulkContentHydrator> bulkContentHydratorProvider) {
    this.module = module;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.bulkContentHydratorProvider = bulkContentHydratorProvider;
  }

  @Override
  public RowTrackCollector get() {
    // Argument order is dispatcher before ratings repository, the reverse of the hydrator
    // factory's signature. The four types differ, so a swapped argument fails to compile instead
    // of misbinding.
    return provideRowTrackCollector(module, mediaServicesProvider.get(), ioDispatcherProvider.get(), ratingsRepositoryProvider.get(), bulkContentHydratorProvider.get());
  }

  public static TrackCollectorModule_ProvideRowTrackCollectorFactory create(
      TrackCollectorModule module, javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<BulkContentHydrator> bulkContentHydratorProvider) {
    // Each of the four javax.inject providers is wrapped separately, in the same order as the
    // constructor's parameters.
    return new TrackCollectorModule_ProvideRowTrackCollectorFactory(module, Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(bulkContentHydratorProvider));
  }

  public static TrackCollectorModule_ProvideRowTrackCollectorFactory create(
      TrackCollectorModule module, Provider<MediaServices> mediaServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<BulkContentHydrator> bulkContentHydratorProvider) {
    return new TrackCollectorModule_ProvideRowTrackCollectorFactory(module, mediaServicesProvider, ioDispatcherProvider, ratingsRepositoryProvider, bulkContentHydratorProvider);
  }

  public static RowTrackCollector provideRowTrackCollector(TrackCollectorModule instance,
      MediaServices mediaServices, CoroutineContext ioDispatcher,
      RatingsRepository ratingsRepository, BulkContentHydrator bulkContentHydrator) {
    // Returns the module's collector unchanged when it is non-null and throws when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideRowTrackCollector(mediaServices, ioDispatcher, ratingsRepository, bulkContentHydrator));
  }
}
