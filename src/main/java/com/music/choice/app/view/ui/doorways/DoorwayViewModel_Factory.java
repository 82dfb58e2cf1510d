/*
 * Creates DoorwayViewModel instances from sixteen dependencies, each reached through a provider
 * held in a field. No dependency is fetched when the factory is built; get() asks every provider
 * at call time and passes the results on to newInstance. Each get() call therefore constructs a
 * new view model, with whatever objects the providers return at that moment. The two create
 * overloads accept either javax.inject or Dagger providers. javax.inject providers are first
 * adapted, so the constructor only ever stores Dagger providers.
 */
package com.music.choice.app.view.ui.doorways;

import android.app.Application;

import com.music.choice.app.analytics.service.ProductAnalyticsService;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.FeatureManager;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * A Factory whose get() constructs the view model. Whether dependencies are shared between view
 * models depends on the providers passed in, not on this class.
 */
public final class DoorwayViewModel_Factory implements Factory<DoorwayViewModel> {
  /**
   * Every field stores a provider rather than the dependency itself, so lookups are deferred until
   * get() runs and repeated on each call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProductAnalyticsService> productAnalyticsServiceProvider;

  /**
   * Supplies the TVEAuthenticationRepository that newInstance receives as its
   * authenticationRepository argument.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  /**
   * Supplies a Prefs object, which reaches the view model under the parameter name
   * sharedPreferences.
   */
  private final Provider<Prefs> sharedPreferencesProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Stores the sixteen providers as given and does not check them for null. A null provider only
   * fails later, when get() dereferences it.
   */
  public DoorwayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProductAnalyticsService> productAnalyticsServiceProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<Prefs> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.productAnalyticsServiceProvider = productAnalyticsServiceProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public DoorwayViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // each exactly once per call. If any provider throws, the exception propagates out of get()
    // and no view model is constructed.
    return newInstance(applicationProvider.get(), mediaServicesRepositoryProvider.get(), doorwaysRepositoryProvider.get(), youWatchedRepositoryProvider.get(), playlistRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), navigationServicesRepositoryProvider.get(), profileRepositoryProvider.get(), accountRepositoryProvider.get(), productAnalyticsServiceProvider.get(), authenticationRepositoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), billingClientManagerProvider.get(), sharedPreferencesProvider.get(), featureManagerProvider.get());
  }

  /**
   * Entry point for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider so
   * it matches the dagger.internal.Provider type the constructor takes.
   */
  public static DoorwayViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ProductAnalyticsService> productAnalyticsServiceProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider,
      javax.inject.Provider<Prefs> sharedPreferencesProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider) {
    return new DoorwayViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(productAnalyticsServiceProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(billingClientManagerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(featureManagerProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers. They are passed straight to the
   * constructor without wrapping.
   */
  public static DoorwayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProductAnalyticsService> productAnalyticsServiceProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<Prefs> sharedPreferencesProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new DoorwayViewModel_Factory(applicationProvider, mediaServicesRepositoryProvider, doorwaysRepositoryProvider, youWatchedRepositoryProvider, playlistRepositoryProvider, mediaPlayerRepositoryProvider, nowPlayingRepositoryProvider, navigationServicesRepositoryProvider, profileRepositoryProvider, accountRepositoryProvider, productAnalyticsServiceProvider, authenticationRepositoryProvider, subscriptionStepAnalyticsManagerProvider, billingClientManagerProvider, sharedPreferencesProvider, featureManagerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, and is also usable without any
   * providers. All sixteen parameter types differ from one another, so passing an argument in the
   * wrong position fails to compile rather than slipping through.
   */
  public static DoorwayViewModel newInstance(Application application,
      MediaServicesRepository mediaServicesRepository, DoorwaysRepository doorwaysRepository,
      YouWatchedRepository youWatchedRepository, PlaylistRepository playlistRepository,
      MediaPlayerRepository mediaPlayerRepository, NowPlayingRepository nowPlayingRepository,
      NavigationServicesRepository navigationServicesRepository,
      ProfileRepository profileRepository, AccountRepository accountRepository,
      ProductAnalyticsService productAnalyticsService,
      TVEAuthenticationRepository authenticationRepository,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      BillingClientManager billingClientManager, Prefs sharedPreferences,
      FeatureManager featureManager) {
    // The argument order must follow the DoorwayViewModel constructor's parameter order. Adding or
    // removing a dependency means updating the field, the constructor, both create overloads,
    // get() and this call together.
    return new DoorwayViewModel(application, mediaServicesRepository, doorwaysRepository, youWatchedRepository, playlistRepository, mediaPlayerRepository, nowPlayingRepository, navigationServicesRepository, profileRepository, accountRepository, productAnalyticsService, authenticationRepository, subscriptionStepAnalyticsManager, billingClientManager, sharedPreferences, featureManager);
  }
}
