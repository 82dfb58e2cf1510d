/*
 * Creates SearchViewModel instances for the Dagger graph from eight providers, one for each
 * constructor parameter. The factory keeps the providers rather than their values. Each get call
 * asks every provider for a value in parameter order and passes the results to newInstance. The
 * two create overloads differ only in the provider type they accept: javax.inject providers are
 * first wrapped with Providers.asDaggerProvider, while dagger.internal providers are stored as
 * they are.
 */
package com.music.choice.app.view.ui.search;

import android.app.Application;
import com.music.choice.app.analytics.service.SearchAnalyticsService;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.SearchRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Providers, not instances, are held, so values are fetched again on each get. Whether that
   * yields new or shared objects depends on how each provider is bound.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchAnalyticsService> searchAnalyticsServiceProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  /**
   * Stores the eight providers without calling any of them; nothing is resolved until get.
   */
  public SearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchAnalyticsService> searchAnalyticsServiceProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchAnalyticsServiceProvider = searchAnalyticsServiceProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Calls each provider once, left to right. The order must match newInstance's parameter list,
    // because position is the only link between a provider and its constructor slot.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), searchRepositoryProvider.get(), searchAnalyticsServiceProvider.get(), ratingsRepositoryProvider.get(), doorwaysRepositoryProvider.get(), navigationServicesRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<SearchRepository> searchRepositoryProvider,
      javax.inject.Provider<SearchAnalyticsService> searchAnalyticsServiceProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider) {
    // Adapts each javax.inject provider to Dagger's internal Provider type, so the constructor
    // receives one uniform type.
    return new SearchViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(searchRepositoryProvider), Providers.asDaggerProvider(searchAnalyticsServiceProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider));
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchAnalyticsService> searchAnalyticsServiceProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    // Overload for callers that already hold Dagger providers, so no wrapping is needed.
    return new SearchViewModel_Factory(applicationProvider, featureManagerProvider, searchRepositoryProvider, searchAnalyticsServiceProvider, ratingsRepositoryProvider, doorwaysRepositoryProvider, navigationServicesRepositoryProvider, playlistRepositoryProvider);
  }

  public static SearchViewModel newInstance(Application application, FeatureManager featureManager,
      SearchRepository searchRepository, SearchAnalyticsService searchAnalyticsService,
      RatingsRepository ratingsRepository, DoorwaysRepository doorwaysRepository,
      NavigationServicesRepository navigationServicesRepository,
      PlaylistRepository playlistRepository) {
    // Bypasses the providers entirely, so callers can build the view model from values they
    // already have. The arguments pass straight through in the same order.
    return new SearchViewModel(application, featureManager, searchRepository, searchAnalyticsService, ratingsRepository, doorwaysRepository, navigationServicesRepository, playlistRepository);
  }
}
