/*
 * Builds a PlaylistRepository for Dagger from nine providers: two DAOs, WorkManager, two service
 * APIs, two repositories, an analytics service and the coroutine context passed on as
 * ioDispatcher. The constructor only stores the providers, and nothing is fetched until get().
 * get() reads each provider once, in constructor order, and passes the results to newInstance. The
 * static create overloads are the entry points, one for javax.inject providers and one for Dagger
 * providers. newInstance also lets a caller build the repository from ready objects without any
 * providers.
 */
package com.music.choice.app.repository;

import androidx.work.WorkManager;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.PlaylistDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.music.choice.app.analytics.service.PlaylistAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class PlaylistRepository_Factory implements Factory<PlaylistRepository> {
  private final Provider<PlaylistDao> playlistDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  private final Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the context the repository receives as ioDispatcher; its type here is plain
   * CoroutineContext, so the provider handed in decides which context that is.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Stores the providers without calling them, so building the factory builds no dependency; a
   * provider that fails does so only inside get().
   */
  public PlaylistRepository_Factory(Provider<PlaylistDao> playlistDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<WorkManager> workManagerProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.playlistDaoProvider = playlistDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.workManagerProvider = workManagerProvider;
    this.profileServicesProvider = profileServicesProvider;
    this.mediaServicesProvider = mediaServicesProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.playlistAnalyticsServiceProvider = playlistAnalyticsServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PlaylistRepository get() {
    // Calls every provider on each get(). Whether a dependency is new or shared depends on its
    // provider, but the PlaylistRepository itself is always new, because newInstance calls its
    // constructor.
    return newInstance(playlistDaoProvider.get(), profileDaoProvider.get(), workManagerProvider.get(), profileServicesProvider.get(), mediaServicesProvider.get(), youWatchedRepositoryProvider.get(), playlistAnalyticsServiceProvider.get(), profileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static PlaylistRepository_Factory create(javax.inject.Provider<PlaylistDao> playlistDaoProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ProfileServices> profileServicesProvider,
      javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so that the fields can
    // hold the Dagger Provider type.
    return new PlaylistRepository_Factory(Providers.asDaggerProvider(playlistDaoProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(profileServicesProvider), Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider), Providers.asDaggerProvider(playlistAnalyticsServiceProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static PlaylistRepository_Factory create(Provider<PlaylistDao> playlistDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<WorkManager> workManagerProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Dagger providers need no wrapping and are stored as they are.
    return new PlaylistRepository_Factory(playlistDaoProvider, profileDaoProvider, workManagerProvider, profileServicesProvider, mediaServicesProvider, youWatchedRepositoryProvider, playlistAnalyticsServiceProvider, profileRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are positional and match the PlaylistRepository constructor one for one, so a change
   * to the parameter order must be made in both places.
   */
  public static PlaylistRepository newInstance(PlaylistDao playlistDao, ProfileDao profileDao,
      WorkManager workManager, ProfileServices profileServices, MediaServices mediaServices,
      YouWatchedRepository youWatchedRepository, PlaylistAnalyticsService playlistAnalyticsService,
      ProfileRepository profileRepository, CoroutineContext ioDispatcher) {
    return new PlaylistRepository(playlistDao, profileDao, workManager, profileServices, mediaServices, youWatchedRepository, playlistAnalyticsService, profileRepository, ioDispatcher);
  }
}
