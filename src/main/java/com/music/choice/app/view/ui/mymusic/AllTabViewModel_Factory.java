/*
 * Builds an AllTabViewModel from ten dependencies so the Dagger graph can create one on demand.
 * The constructor only stores one provider per dependency. Each get() call resolves every provider
 * and passes the results to newInstance, which calls the view model constructor. The two create
 * overloads build the factory from either javax.inject or dagger providers, and the javax.inject
 * ones are wrapped first. Apart from the final provider fields, the factory holds no state, so
 * get() may be called any number of times.
 */
package com.music.choice.app.view.ui.mymusic;

import android.app.Application;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.MyMusicRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.FeatureManager;
import com.garmetia.core.room.daos.DownloadDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AllTabViewModel_Factory implements Factory<AllTabViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until get() runs, and
   * each call can get whatever its provider yields at that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<DownloadDao> downloadDaoProvider;

  /**
   * Parameters are stored as given, with no null check, so a null provider only fails when get()
   * dereferences it.
   */
  public AllTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<DownloadDao> downloadDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.downloadDaoProvider = downloadDaoProvider;
  }

  /**
   * Every call builds a new AllTabViewModel. Whether the ten dependencies inside it are shared
   * with other view models depends on how each provider is bound.
   */
  @Override
  public AllTabViewModel get() {
    // Providers are resolved left to right in constructor order. If one throws, the ones after it
    // are not called and no view model is built.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), authenticationRepositoryProvider.get(), youWatchedRepositoryProvider.get(), doorwaysRepositoryProvider.get(), authServicesRepositoryProvider.get(), playlistRepositoryProvider.get(), myMusicRepositoryProvider.get(), navigationServicesRepositoryProvider.get(), downloadDaoProvider.get());
  }

  /**
   * For callers holding javax.inject providers, Providers.asDaggerProvider adapts each one to the
   * dagger.internal.Provider type the constructor takes.
   */
  public static AllTabViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<MyMusicRepository> myMusicRepositoryProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<DownloadDao> downloadDaoProvider) {
    return new AllTabViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider), Providers.asDaggerProvider(myMusicRepositoryProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(downloadDaoProvider));
  }

  /**
   * Same as the overload above, but these providers already have the dagger type, so they go
   * straight to the constructor.
   */
  public static AllTabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<DownloadDao> downloadDaoProvider) {
    return new AllTabViewModel_Factory(applicationProvider, featureManagerProvider, authenticationRepositoryProvider, youWatchedRepositoryProvider, doorwaysRepositoryProvider, authServicesRepositoryProvider, playlistRepositoryProvider, myMusicRepositoryProvider, navigationServicesRepositoryProvider, downloadDaoProvider);
  }

  /**
   * Parameter order must match the AllTabViewModel constructor. A new dependency means changing
   * the fields, the constructor, both create overloads, get() and this method together, keeping
   * the same position everywhere.
   */
  public static AllTabViewModel newInstance(Application application,
      FeatureManager featureManager, TVEAuthenticationRepository authenticationRepository,
      YouWatchedRepository youWatchedRepository, DoorwaysRepository doorwaysRepository,
      AuthServicesRepository authServicesRepository, PlaylistRepository playlistRepository,
      MyMusicRepository myMusicRepository, NavigationServicesRepository navigationServicesRepository,
      DownloadDao downloadDao) {
    return new AllTabViewModel(application, featureManager, authenticationRepository, youWatchedRepository, doorwaysRepository, authServicesRepository, playlistRepository, myMusicRepository, navigationServicesRepository, downloadDao);
  }
}
