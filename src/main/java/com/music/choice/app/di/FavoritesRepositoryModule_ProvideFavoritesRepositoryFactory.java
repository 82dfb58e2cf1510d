/*
 * Builds a FavoritesRepository when asked by reading six dependencies from stored providers and
 * passing them, with a FavoritesRepositoryModule, to that module's provideFavoritesRepository. The
 * inputs combine local storage (favorites and profile DAOs), a remote ProfileServices, a
 * ProfileRepository, an analytics service and an IO dispatcher. Providers are read only inside get
 * and no instance is kept here, so each get call runs the module method again. The create
 * overloads accept javax.inject or Dagger providers.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.FavoritesDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.music.choice.app.analytics.service.FavoriteAnalyticsService;
import com.music.choice.app.repository.FavoritesRepository;
import com.music.choice.app.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  /**
   * Module instance that receives the provide call.
   */
  private final FavoritesRepositoryModule module;

  /**
   * DAO for stored favorites, handed first to the module method.
   */
  private final Provider<FavoritesDao> favoritesDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<FavoriteAnalyticsService> favoritesAnalyticsServiceProvider;

  /**
   * Remote profile API, distinct from the ProfileRepository held next; both go to the module.
   */
  private final Provider<ProfileServices> profileServicesProvider;

  /**
   * Same ProfileRepository type that the authentication services repository factory also takes.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the dispatcher passed as the module method's last argument.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory(FavoritesRepositoryModule module,
      Provider<FavoritesDao> favoritesDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<FavoriteAnalyticsService> favoritesAnalyticsServiceProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.favoritesDaoProvider = favoritesDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.favoritesAnalyticsServiceProvider = favoritesAnalyticsServiceProvider;
    this.profileServicesProvider = profileServicesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Reads providers in the module method's order: favorites DAO, profile DAO, analytics, profile
    // services, profile repository, dispatcher. A throwing provider stops construction before the
    // module runs.
    return provideFavoritesRepository(module, favoritesDaoProvider.get(), profileDaoProvider.get(), favoritesAnalyticsServiceProvider.get(), profileServicesProvider.get(), profileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory create(FavoritesRepositoryModule module,
      javax.inject.Provider<FavoritesDao> favoritesDaoProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<FavoriteAnalyticsService> favoritesAnalyticsServiceProvider,
      javax.inject.Provider<ProfileServices> profileServicesProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
    // one provider type.
    return new FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory(module, Providers.asDaggerProvider(favoritesDaoProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(favoritesAnalyticsServiceProvider), Providers.asDaggerProvider(profileServicesProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory create(FavoritesRepositoryModule module,
      Provider<FavoritesDao> favoritesDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<FavoriteAnalyticsService> favoritesAnalyticsServiceProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Stores Dagger providers unchanged.
    return new FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory(module, favoritesDaoProvider, profileDaoProvider, favoritesAnalyticsServiceProvider, profileServicesProvider, profileRepositoryProvider, ioDispatcherProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(FavoritesRepositoryModule instance,
      FavoritesDao favoritesDao, ProfileDao profileDao,
      FavoriteAnalyticsService favoritesAnalyticsService, ProfileServices profileServices,
      ProfileRepository profileRepository, CoroutineContext ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if provideFavoritesRepository returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(favoritesDao, profileDao, favoritesAnalyticsService, profileServices, profileRepository, ioDispatcher));
  }
}
