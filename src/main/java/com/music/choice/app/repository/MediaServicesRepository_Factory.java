/*
 * Supplies MediaServicesRepository instances to Dagger from seven dependencies: the application,
 * the media and navigation service interfaces, the search-hit and profile DAOs, preferences and
 * the media analytics service. The constructor stores the providers and queries none of them. Only
 * get() queries them, passing one value from each to newInstance. create() and newInstance() are
 * static shortcuts for building the factory and the repository respectively.
 */
package com.music.choice.app.repository;

import android.app.Application;

import com.music.choice.app.Prefs;
import com.music.choice.app.analytics.service.MediaAnalyticsService;
import com.music.choice.app.api.MediaServices;
import com.music.choice.app.api.NavigationServices;
import com.music.choice.app.room.daos.ProfileDao;
import com.music.choice.app.room.daos.SearchHitDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaServicesRepository_Factory implements Factory<MediaServicesRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<NavigationServices> navigationServicesProvider;

  private final Provider<SearchHitDao> searchHitDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MediaAnalyticsService> mediaAnalyticsServiceProvider;

  public MediaServicesRepository_Factory(Provider<Application> applicationProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<NavigationServices> navigationServicesProvider,
      Provider<SearchHitDao> searchHitDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<Prefs> prefsProvider,
      Provider<MediaAnalyticsService> mediaAnalyticsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesProvider = mediaServicesProvider;
    this.navigationServicesProvider = navigationServicesProvider;
    this.searchHitDaoProvider = searchHitDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.prefsProvider = prefsProvider;
    this.mediaAnalyticsServiceProvider = mediaAnalyticsServiceProvider;
  }

  // Each call queries all seven providers in parameter order and constructs a fresh
  // MediaServicesRepository. Whether the DAO, preference or service objects are shared with other
  // repositories depends on how those providers are bound.
  @Override
  public MediaServicesRepository get() {
    return newInstance(applicationProvider.get(), mediaServicesProvider.get(), navigationServicesProvider.get(), searchHitDaoProvider.get(), profileDaoProvider.get(), prefsProvider.get(), mediaAnalyticsServiceProvider.get());
  }

  public static MediaServicesRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<NavigationServices> navigationServicesProvider,
      Provider<SearchHitDao> searchHitDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<Prefs> prefsProvider,
      Provider<MediaAnalyticsService> mediaAnalyticsServiceProvider) {
    return new MediaServicesRepository_Factory(applicationProvider, mediaServicesProvider, navigationServicesProvider, searchHitDaoProvider, profileDaoProvider, prefsProvider, mediaAnalyticsServiceProvider);
  }

  // Used by get(), and callable directly by code that already holds the seven resolved
  // dependencies. No argument is checked before it reaches the repository constructor.
  public static MediaServicesRepository newInstance(Application application,
      MediaServices mediaServices, NavigationServices navigationServices,
      SearchHitDao searchHitDao, ProfileDao profileDao, Prefs prefs,
      MediaAnalyticsService mediaAnalyticsService) {
    return new MediaServicesRepository(application, mediaServices, navigationServices, searchHitDao, profileDao, prefs, mediaAnalyticsService);
  }
}
