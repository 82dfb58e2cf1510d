/*
 * Builds PlaylistWorkerUpdateFactory objects from four providers: PlaylistDao, ProfileServices, a
 * CustomPlaylistToUpdatePlaylistData mapper and PlaylistAnalyticsService. The constructor stores
 * them, and get hands all four to newInstance without calling any of them. As a result, none of
 * these dependencies is created when the factory is built or when get runs. Each get call produces
 * a new PlaylistWorkerUpdateFactory that shares the stored providers. The create overloads differ
 * only in the provider type they accept.
 */
package com.music.choice.app.worker.factory;

import com.music.choice.app.analytics.service.PlaylistAnalyticsService;
import com.music.choice.app.worker.service.mapper.CustomPlaylistToUpdatePlaylistData;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.PlaylistDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class PlaylistWorkerUpdateFactory_Factory implements Factory<PlaylistWorkerUpdateFactory> {
  private final Provider<PlaylistDao> playlistDaoProvider;

  private final Provider<ProfileServices> profileServicesProvider;

  /**
   * Supplies the mapper. Like the other fields, it reaches PlaylistWorkerUpdateFactory unresolved.
   */
  private final Provider<CustomPlaylistToUpdatePlaylistData> mapperProvider;

  private final Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider;

  public PlaylistWorkerUpdateFactory_Factory(Provider<PlaylistDao> playlistDaoProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<CustomPlaylistToUpdatePlaylistData> mapperProvider,
      Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider) {
    this.playlistDaoProvider = playlistDaoProvider;
    this.profileServicesProvider = profileServicesProvider;
    this.mapperProvider = mapperProvider;
    this.playlistAnalyticsServiceProvider = playlistAnalyticsServiceProvider;
  }

  @Override
  public PlaylistWorkerUpdateFactory get() {
    // The order is DAO, services, mapper, analytics, mirroring the constructor. This differs from
    // the delete factory, which puts services first.
    return newInstance(playlistDaoProvider, profileServicesProvider, mapperProvider, playlistAnalyticsServiceProvider);
  }

  public static PlaylistWorkerUpdateFactory_Factory create(
      javax.inject.Provider<PlaylistDao> playlistDaoProvider,
      javax.inject.Provider<ProfileServices> profileServicesProvider,
      javax.inject.Provider<CustomPlaylistToUpdatePlaylistData> mapperProvider,
      javax.inject.Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider) {
    // Converts all four javax providers, one by one and in constructor order, to the internal
    // provider type.
    return new PlaylistWorkerUpdateFactory_Factory(Providers.asDaggerProvider(playlistDaoProvider), Providers.asDaggerProvider(profileServicesProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(playlistAnalyticsServiceProvider));
  }

  public static PlaylistWorkerUpdateFactory_Factory create(
      Provider<PlaylistDao> playlistDaoProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<CustomPlaylistToUpdatePlaylistData> mapperProvider,
      Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider) {
    return new PlaylistWorkerUpdateFactory_Factory(playlistDaoProvider, profileServicesProvider, mapperProvider, playlistAnalyticsServiceProvider);
  }

  public static PlaylistWorkerUpdateFactory newInstance(
      javax.inject.Provider<PlaylistDao> playlistDao,
      javax.inject.Provider<ProfileServices> profileServices,
      javax.inject.Provider<CustomPlaylistToUpdatePlaylistData> mapper,
      javax.inject.Provider<PlaylistAnalyticsService> playlistAnalyticsService) {
    // Static entry point that get uses. Callers with their own javax providers can also use it
    // directly.
    return new PlaylistWorkerUpdateFactory(playlistDao, profileServices, mapper, playlistAnalyticsService);
  }
}
