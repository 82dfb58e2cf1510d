/*
 * Assembles a DoorwaysRepository for Dagger from six dependencies: analytics tracking, navigation
 * and media service APIs, a ratings repository, a DoorwayTabDao and a CoroutineContext named
 * ioDispatcher. get() resolves every provider, then calls DoorwaysModule.provideDoorwaysRepository
 * with those values and the stored module, and rejects a null result. Both create overloads build
 * the same object, one of them after adapting javax.inject providers.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.NavigationServices;
import com.garmetia.core.room.daos.DoorwayTabDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoorwaysModule_ProvideDoorwaysRepositoryFactory implements Factory<DoorwaysRepository> {
  private final DoorwaysModule module;

  // The constructor only stores the six provider fields; none of them is resolved before get().
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NavigationServices> navigationServicesProvider;

  // MediaServices is also the type returned by the download-services factory in this package.
  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<DoorwayTabDao> doorwayTabDaoProvider;

  // Declared as a CoroutineContext; the module receives it as ioDispatcher, the last argument of
  // provideDoorwaysRepository.
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public DoorwaysModule_ProvideDoorwaysRepositoryFactory(DoorwaysModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NavigationServices> navigationServicesProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DoorwayTabDao> doorwayTabDaoProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigationServicesProvider = navigationServicesProvider;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.doorwayTabDaoProvider = doorwayTabDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DoorwaysRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in the order tracker,
    // navigation, media, ratings, DAO, context; if one throws, the later ones are not asked and
    // the module is not called.
    return provideDoorwaysRepository(module, analyticsTrackerProvider.get(), navigationServicesProvider.get(), mediaServicesProvider.get(), ratingsRepositoryProvider.get(), doorwayTabDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static DoorwaysModule_ProvideDoorwaysRepositoryFactory create(DoorwaysModule module,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<NavigationServices> navigationServicesProvider,
      javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<DoorwayTabDao> doorwayTabDaoProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wraps each of the six javax.inject providers individually before delegating to the
    // constructor.
    return new DoorwaysModule_ProvideDoorwaysRepositoryFactory(module, Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(navigationServicesProvider), Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(doorwayTabDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static DoorwaysModule_ProvideDoorwaysRepositoryFactory create(DoorwaysModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NavigationServices> navigationServicesProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DoorwayTabDao> doorwayTabDaoProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    // Dagger providers are passed through unchanged, in the same order as the constructor's
    // parameters.
    return new DoorwaysModule_ProvideDoorwaysRepositoryFactory(module, analyticsTrackerProvider, navigationServicesProvider, mediaServicesProvider, ratingsRepositoryProvider, doorwayTabDaoProvider, ioDispatcherProvider);
  }

  public static DoorwaysRepository provideDoorwaysRepository(DoorwaysModule instance,
      AnalyticsTracker analyticsTracker, NavigationServices navigationServices,
      MediaServices mediaServices, RatingsRepository ratingsRepository,
      DoorwayTabDao doorwayTabDao, CoroutineContext ioDispatcher) {
    // Throws NullPointerException when provideDoorwaysRepository returns null, so a caller of
    // get() receives either a non-null repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDoorwaysRepository(analyticsTracker, navigationServices, mediaServices, ratingsRepository, doorwayTabDao, ioDispatcher));
  }
}
