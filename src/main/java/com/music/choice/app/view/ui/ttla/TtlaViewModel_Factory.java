/*
 * Builds a TtlaViewModel for Dagger from nine dependency providers. The constructor only stores
 * the providers. Each get() asks every provider for a value, in constructor-parameter order, and
 * passes the results to newInstance, which calls the TtlaViewModel constructor. The two create
 * overloads differ only in the provider type they accept. Whether a dependency is new or shared
 * across view models is decided by its provider, not by this factory.
 */
package com.music.choice.app.view.ui.ttla;

import android.app.Application;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.player.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtlaViewModel_Factory implements Factory<TtlaViewModel> {
  /**
   * One provider per TtlaViewModel constructor argument. Each is kept for the factory's lifetime
   * and read on every get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  /**
   * Only stores references. No provider is called here, so no dependency is resolved until get()
   * runs.
   */
  public TtlaViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public TtlaViewModel get() {
    // Every provider is asked again on each call, so a provider that builds new objects gives each
    // view model its own instances. The argument order must follow newInstance's parameter list. A
    // change to the view model's constructor must be made here, in newInstance and in the fields
    // together.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), mediaPlayerProvider.get(), mediaPlayerRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), navigationServicesRepositoryProvider.get(), doorwaysRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  /**
   * Accepts plain javax.inject providers and wraps each one with Providers.asDaggerProvider so it
   * fits the factory's dagger.internal fields.
   */
  public static TtlaViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new TtlaViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(mediaPlayerProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider));
  }

  /**
   * Accepts Dagger's own provider type, so the arguments go to the constructor without wrapping.
   */
  public static TtlaViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new TtlaViewModel_Factory(applicationProvider, featureManagerProvider, mediaPlayerProvider, mediaPlayerRepositoryProvider, mediaServicesRepositoryProvider, nowPlayingRepositoryProvider, navigationServicesRepositoryProvider, doorwaysRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, with no providers
   * involved. get() goes through here too, so this is the single place that calls the
   * TtlaViewModel constructor.
   */
  public static TtlaViewModel newInstance(Application application, FeatureManager featureManager,
      MediaPlayer mediaPlayer, MediaPlayerRepository mediaPlayerRepository,
      MediaServicesRepository mediaServicesRepository, NowPlayingRepository nowPlayingRepository,
      NavigationServicesRepository navigationServicesRepository,
      DoorwaysRepository doorwaysRepository, PlaylistRepository playlistRepository) {
    return new TtlaViewModel(application, featureManager, mediaPlayer, mediaPlayerRepository, mediaServicesRepository, nowPlayingRepository, navigationServicesRepository, doorwaysRepository, playlistRepository);
  }
}
