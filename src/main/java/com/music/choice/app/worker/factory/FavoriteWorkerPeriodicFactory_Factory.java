/*
 * Builds FavoriteWorkerPeriodicFactory objects from three providers: ProfileServices, FavoritesDao
 * and ProfileDao. The constructor stores the providers, and get passes them on without resolving
 * them, so this class performs no lookups of its own. Every get call creates a new
 * FavoriteWorkerPeriodicFactory that shares the same three providers. The create overloads accept
 * either provider type, and newInstance does the construction.
 */
package com.music.choice.app.worker.factory;

import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.FavoritesDao;
import com.garmetia.core.room.daos.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FavoriteWorkerPeriodicFactory_Factory implements Factory<FavoriteWorkerPeriodicFactory> {
  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<FavoritesDao> favoriteDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  public FavoriteWorkerPeriodicFactory_Factory(Provider<ProfileServices> profileServicesProvider,
      Provider<FavoritesDao> favoriteDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    this.profileServicesProvider = profileServicesProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public FavoriteWorkerPeriodicFactory get() {
    // Arguments follow the constructor's order: services, favorites DAO, then profile DAO. None is
    // resolved here.
    return newInstance(profileServicesProvider, favoriteDaoProvider, profileDaoProvider);
  }

  public static FavoriteWorkerPeriodicFactory_Factory create(
      javax.inject.Provider<ProfileServices> profileServicesProvider,
      javax.inject.Provider<FavoritesDao> favoriteDaoProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider) {
    // Each of the three javax providers is wrapped separately with Providers.asDaggerProvider
    // before the constructor stores it.
    return new FavoriteWorkerPeriodicFactory_Factory(Providers.asDaggerProvider(profileServicesProvider), Providers.asDaggerProvider(favoriteDaoProvider), Providers.asDaggerProvider(profileDaoProvider));
  }

  public static FavoriteWorkerPeriodicFactory_Factory create(
      Provider<ProfileServices> profileServicesProvider,
      Provider<FavoritesDao> favoriteDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    return new FavoriteWorkerPeriodicFactory_Factory(profileServicesProvider, favoriteDaoProvider, profileDaoProvider);
  }

  // Static, so it can build the object directly from providers without first creating a factory.
  public static FavoriteWorkerPeriodicFactory newInstance(
      javax.inject.Provider<ProfileServices> profileServices,
      javax.inject.Provider<FavoritesDao> favoriteDao,
      javax.inject.Provider<ProfileDao> profileDao) {
    return new FavoriteWorkerPeriodicFactory(profileServices, favoriteDao, profileDao);
  }
}
