/*
 * Supplies FavoritesRepository to Dagger by combining a favorites DAO, a profile DAO, an analytics
 * service and a personalization API, each reached through a Provider. get() resolves the four
 * providers and delegates to newInstance, which runs the constructor. create() builds the factory
 * from providers.
 */
package com.music.choice.app.repository;

import com.music.choice.app.analytics.service.FavoriteAnalyticsService;
import com.music.choice.app.api.PersonalizationServices;
import com.music.choice.app.room.daos.FavoritesDao;
import com.music.choice.app.room.daos.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<FavoritesDao> favoritesDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<FavoriteAnalyticsService> favoriteAnalyticsServiceProvider;

  private final Provider<PersonalizationServices> personalizationServicesProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves none of the four
   * dependencies.
   */
  public FavoritesRepository_Factory(Provider<FavoritesDao> favoritesDaoProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<FavoriteAnalyticsService> favoriteAnalyticsServiceProvider,
      Provider<PersonalizationServices> personalizationServicesProvider) {
    this.favoritesDaoProvider = favoritesDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.favoriteAnalyticsServiceProvider = favoriteAnalyticsServiceProvider;
    this.personalizationServicesProvider = personalizationServicesProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Each call asks every provider again, in order: favorites DAO, profile DAO, analytics,
    // personalization. Two get() calls may share DAOs if those providers are scoped, but the
    // repository itself is newly constructed each time.
    return newInstance(favoritesDaoProvider.get(), profileDaoProvider.get(), favoriteAnalyticsServiceProvider.get(), personalizationServicesProvider.get());
  }

  public static FavoritesRepository_Factory create(
      Provider<FavoritesDao> favoritesDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<FavoriteAnalyticsService> favoriteAnalyticsServiceProvider,
      Provider<PersonalizationServices> personalizationServicesProvider) {
    return new FavoritesRepository_Factory(favoritesDaoProvider, profileDaoProvider, favoriteAnalyticsServiceProvider, personalizationServicesProvider);
  }

  /**
   * A direct path to the constructor, usable where the four dependencies already exist.
   */
  public static FavoritesRepository newInstance(FavoritesDao favoritesDao, ProfileDao profileDao,
      FavoriteAnalyticsService favoriteAnalyticsService,
      PersonalizationServices personalizationServices) {
    return new FavoritesRepository(favoritesDao, profileDao, favoriteAnalyticsService, personalizationServices);
  }
}
