/*
 * Builds DownloadRepository by calling its constructor with nine resolved dependencies. The
 * factory stores nine providers when it is created, and get pulls each one once in constructor
 * order and passes the values to newInstance. There is no module object and no null check, because
 * the object comes straight from new. The create overloads differ only in whether javax.inject
 * providers must first be wrapped with Providers.asDaggerProvider. A change to
 * DownloadRepository's constructor parameters requires the same change in every method here.
 */
package com.music.choice.app.repository;

import com.garmetia.core.api.MediaServices;
import com.garmetia.core.room.daos.DownloadDao;
import com.garmetia.core.room.daos.PlaylistDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.music.choice.app.util.player.MCDownloadTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<DownloadDao> downloadDaoProvider;

  private final Provider<MCDownloadTracker> mcDownloadTrackerProvider;

  /**
   * An ExoPlayer DefaultRenderersFactory is among the dependencies the repository receives.
   */
  private final Provider<DefaultRenderersFactory> renderersFactoryProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<PlaylistDao> playlistDaoProvider;

  /**
   * The coroutine context handed to the repository. Which context is supplied is decided by the
   * binding that provides it.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so a provider that fails only fails once
   * get is called.
   */
  public DownloadRepository_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<DownloadDao> downloadDaoProvider,
      Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      Provider<DefaultRenderersFactory> renderersFactoryProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<PlaylistDao> playlistDaoProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.mediaServicesProvider = mediaServicesProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.downloadDaoProvider = downloadDaoProvider;
    this.mcDownloadTrackerProvider = mcDownloadTrackerProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.playlistDaoProvider = playlistDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadRepository get() {
    // Each call resolves all nine providers again and constructs a new DownloadRepository, because
    // this class caches nothing. Any sharing has to come from a scope applied outside this
    // factory.
    return newInstance(profileRepositoryProvider.get(), mediaServicesProvider.get(), mediaServicesRepositoryProvider.get(), downloadDaoProvider.get(), mcDownloadTrackerProvider.get(), renderersFactoryProvider.get(), profileDaoProvider.get(), playlistDaoProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so the constructor receives
   * Dagger's Provider type. The supplied values do not change.
   */
  public static DownloadRepository_Factory create(javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<DownloadDao> downloadDaoProvider,
      javax.inject.Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      javax.inject.Provider<DefaultRenderersFactory> renderersFactoryProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<PlaylistDao> playlistDaoProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    return new DownloadRepository_Factory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(downloadDaoProvider), Providers.asDaggerProvider(mcDownloadTrackerProvider), Providers.asDaggerProvider(renderersFactoryProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(playlistDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Providers are already of Dagger's type, so they are passed straight to the constructor.
   */
  public static DownloadRepository_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<DownloadDao> downloadDaoProvider,
      Provider<MCDownloadTracker> mcDownloadTrackerProvider,
      Provider<DefaultRenderersFactory> renderersFactoryProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<PlaylistDao> playlistDaoProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new DownloadRepository_Factory(profileRepositoryProvider, mediaServicesProvider, mediaServicesRepositoryProvider, downloadDaoProvider, mcDownloadTrackerProvider, renderersFactoryProvider, profileDaoProvider, playlistDaoProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies and want a repository
   * without a factory.
   */
  public static DownloadRepository newInstance(ProfileRepository profileRepository,
      MediaServices mediaServices, MediaServicesRepository mediaServicesRepository,
      DownloadDao downloadDao, MCDownloadTracker mcDownloadTracker,
      DefaultRenderersFactory renderersFactory, ProfileDao profileDao, PlaylistDao playlistDao,
      CoroutineContext ioDispatcher) {
    // The arguments are positional and must stay in the same order as DownloadRepository's
    // constructor parameters. Swapping two of the same type would still compile but wire them
    // wrongly.
    return new DownloadRepository(profileRepository, mediaServices, mediaServicesRepository, downloadDao, mcDownloadTracker, renderersFactory, profileDao, playlistDao, ioDispatcher);
  }
}
