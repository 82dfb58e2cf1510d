/*
 * Supplies ContainerViewModel instances to Dagger: the factory keeps one provider for each of the
 * sixteen constructor dependencies and, on every get() call, asks each provider for a value and
 * passes them all to newInstance, which calls the ContainerViewModel constructor. Nothing is
 * cached here, so each get() builds a new view model and makes one call on every provider. The two
 * create overloads are the ways to build a factory: one accepts javax.inject providers and wraps
 * each into a Dagger provider, the other takes Dagger providers as they are. newInstance can also
 * be called directly when all sixteen dependencies are already in hand.
 */
package com.music.choice.app.view.ui.container;

import android.app.Application;

import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ContainerViewModel_Factory implements Factory<ContainerViewModel> {
  /**
   * Each provider field is fixed at construction and only read inside get(); whether repeated
   * get() calls return the same object depends on how that dependency is bound, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  /**
   * Kept apart from the auth services provider above: the two are distinct types, and each fills
   * its own constructor slot, the sixth and the seventh.
   */
  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

  private final Provider<PlaylistTrackCollector> playlistTrackCollectorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  /**
   * Source of the coroutine scope passed last to the view model, so the view model receives a
   * scope supplied from outside rather than one it makes itself.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Stores the sixteen providers in the order given without checking them; a null provider only
   * shows up when get() dereferences it, which throws a NullPointerException.
   */
  public ContainerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.prepareMediaItemCaseProvider = prepareMediaItemCaseProvider;
    this.playlistTrackCollectorProvider = playlistTrackCollectorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Resolves every dependency afresh and builds one new view model per call; no result is memoised
   * between calls.
   */
  @Override
  public ContainerViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order,
    // application first and application scope last; if one throws, the ones after it are not
    // called and no view model is made.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), navigationServicesRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), authServicesRepositoryProvider.get(), authenticationServicesRepositoryProvider.get(), playlistRepositoryProvider.get(), downloadRepositoryProvider.get(), doorwaysRepositoryProvider.get(), profileRepositoryProvider.get(), prepareMediaItemCaseProvider.get(), playlistTrackCollectorProvider.get(), accountRepositoryProvider.get(), ratingsRepositoryProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each one is wrapped by
   * Providers.asDaggerProvider before reaching the constructor, so the stored fields always have
   * the Dagger Provider type.
   */
  public static ContainerViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      javax.inject.Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    return new ContainerViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(authenticationServicesRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider), Providers.asDaggerProvider(downloadRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(prepareMediaItemCaseProvider), Providers.asDaggerProvider(playlistTrackCollectorProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are stored as given, with no
   * wrapping.
   */
  public static ContainerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ContainerViewModel_Factory(applicationProvider, featureManagerProvider, navigationServicesRepositoryProvider, mediaServicesRepositoryProvider, mediaPlayerRepositoryProvider, authServicesRepositoryProvider, authenticationServicesRepositoryProvider, playlistRepositoryProvider, downloadRepositoryProvider, doorwaysRepositoryProvider, profileRepositoryProvider, prepareMediaItemCaseProvider, playlistTrackCollectorProvider, accountRepositoryProvider, ratingsRepositoryProvider, applicationScopeProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies; get() funnels through here,
   * so a change to the ContainerViewModel constructor's parameters has to be mirrored here, in
   * get(), in both create overloads and in the fields.
   */
  public static ContainerViewModel newInstance(Application application,
      FeatureManager featureManager,
      NavigationServicesRepository navigationServicesRepository,
      MediaServicesRepository mediaServicesRepository,
      MediaPlayerRepository mediaPlayerRepository,
      AuthServicesRepository authServicesRepository,
      AuthenticationServicesRepository authenticationServicesRepository,
      PlaylistRepository playlistRepository, DownloadRepository downloadRepository,
      DoorwaysRepository doorwaysRepository, ProfileRepository profileRepository,
      PrepareMediaItemCase prepareMediaItemCase, PlaylistTrackCollector playlistTrackCollector,
      AccountRepository accountRepository, RatingsRepository ratingsRepository,
      CoroutineScope applicationScope) {
    // Arguments are positional: each lands in the constructor parameter at the same position, so
    // this order must match that constructor's parameter order exactly.
    return new ContainerViewModel(application, featureManager, navigationServicesRepository, mediaServicesRepository, mediaPlayerRepository, authServicesRepository, authenticationServicesRepository, playlistRepository, downloadRepository, doorwaysRepository, profileRepository, prepareMediaItemCase, playlistTrackCollector, accountRepository, ratingsRepository, applicationScope);
  }
}
