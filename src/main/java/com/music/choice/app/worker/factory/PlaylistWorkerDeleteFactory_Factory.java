/*
 * Builds PlaylistWorkerDeleteFactory objects from providers of ProfileServices,
 * PlaylistAnalyticsService and PlaylistDao. The constructor stores all three, and get passes them
 * to newInstance unresolved, so no service or DAO is obtained here. Every get call creates a new
 * PlaylistWorkerDeleteFactory that shares the same providers. Either create overload produces the
 * same kind of factory, whichever provider type the caller holds.
 */
package com.music.choice.app.worker.factory;

import com.music.choice.app.analytics.service.PlaylistAnalyticsService;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.PlaylistDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlaylistWorkerDeleteFactory_Factory implements Factory<PlaylistWorkerDeleteFactory> {
  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider;

  private final Provider<PlaylistDao> playlistDaoProvider;

  public PlaylistWorkerDeleteFactory_Factory(Provider<ProfileServices> profileServicesProvider,
      Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider,
      Provider<PlaylistDao> playlistDaoProvider) {
    this.profileServicesProvider = profileServicesProvider;
    this.playlistAnalyticsServiceProvider = playlistAnalyticsServiceProvider;
    this.playlistDaoProvider = playlistDaoProvider;
  }

  @Override
  public PlaylistWorkerDeleteFactory get() {
    // Argument order is services, analytics, DAO, matching this constructor.
    // PlaylistWorkerUpdateFactory_Factory puts the DAO first, so argument lists cannot be copied
    // between the two.
    return newInstance(profileServicesProvider, playlistAnalyticsServiceProvider, playlistDaoProvider);
  }

  public static PlaylistWorkerDeleteFactory_Factory create(
      javax.inject.Provider<ProfileServices> profileServicesProvider,
      javax.inject.Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider,
      javax.inject.Provider<PlaylistDao> playlistDaoProvider) {
    // Each javax provider is converted individually, keeping the positions the constructor
    // expects.
    return new PlaylistWorkerDeleteFactory_Factory(Providers.asDaggerProvider(profileServicesProvider), Providers.asDaggerProvider(playlistAnalyticsServiceProvider), Providers.asDaggerProvider(playlistDaoProvider));
  }

  public static PlaylistWorkerDeleteFactory_Factory create(
      Provider<ProfileServices> profileServicesProvider,
      Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider,
      Provider<PlaylistDao> playlistDaoProvider) {
    return new PlaylistWorkerDeleteFactory_Factory(profileServicesProvider, playlistAnalyticsServiceProvider, playlistDaoProvider);
  }

  public static PlaylistWorkerDeleteFactory newInstance(
      javax.inject.Provider<ProfileServices> profileServices,
      javax.inject.Provider<PlaylistAnalyticsService> playlistAnalyticsService,
      javax.inject.Provider<PlaylistDao> playlistDao) {
    // Called by get with the stored providers and also usable directly with any javax providers.
    return new PlaylistWorkerDeleteFactory(profileServices, playlistAnalyticsService, playlistDao);
  }
}
