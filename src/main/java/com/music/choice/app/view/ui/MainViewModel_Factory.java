/*
 * Builds MainViewModel from twenty-three dependencies, each held as a provider and resolved only
 * when get runs. The constructor and both create overloads only store providers. get asks every
 * provider once, in constructor order, and passes the results to newInstance, which calls the
 * MainViewModel constructor. Each call to get therefore makes a new view model. Whether the
 * dependencies themselves are shared between view models is decided by how each provider is bound,
 * not here.
 */
package com.music.choice.app.view.ui;

import android.app.Application;
import com.garmetia.core.Prefs;
import com.music.choice.app.di.RootComponent;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.MyMusicRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

/**
 * A Dagger Factory is itself a provider of MainViewModel, so this class can be handed wherever a
 * provider of that type is expected.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the Application object, not an Activity, so the view model receives the process-wide
   * context.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * The view model is given the component object itself, not only values taken from it.
   */
  private final Provider<RootComponent> rootComponentProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  /**
   * This field is named after its newInstance parameter, not after its type
   * TVEAuthenticationRepository; search by the type when tracing it.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

  private final Provider<PlaylistTrackCollector> playlistTrackCollectorProvider;

  /**
   * Coroutines the view model starts in this scope keep running until the scope's supplier cancels
   * it, regardless of the view model.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Only stores the providers, and no dependency is fetched here. To add a dependency, change the
   * field list, this constructor, both create overloads, get and newInstance, keeping the same
   * position in each.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<RootComponent> rootComponentProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.rootComponentProvider = rootComponentProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.mediaAnalyticsManagerAccessorProvider = mediaAnalyticsManagerAccessorProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.prepareMediaItemCaseProvider = prepareMediaItemCaseProvider;
    this.playlistTrackCollectorProvider = playlistTrackCollectorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves the dependencies left to right, so earlier providers run before later ones. If any
    // get throws, the values already fetched go unused and no view model is made. Nothing is
    // cached: a second call fetches everything again and returns a different MainViewModel.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), rootComponentProvider.get(), billingClientManagerProvider.get(), profileRepositoryProvider.get(), accountRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), navigationServicesRepositoryProvider.get(), deepLinkRepositoryProvider.get(), doorwaysRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), mediaAnalyticsManagerAccessorProvider.get(), playlistRepositoryProvider.get(), ratingsRepositoryProvider.get(), authServicesRepositoryProvider.get(), downloadRepositoryProvider.get(), authenticationRepositoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), myMusicRepositoryProvider.get(), prefsProvider.get(), prepareMediaItemCaseProvider.get(), playlistTrackCollectorProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider before reaching the constructor, so the stored fields are always
   * Dagger providers.
   */
  public static MainViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<RootComponent> rootComponentProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<MyMusicRepository> myMusicRepositoryProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      javax.inject.Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(rootComponentProvider), Providers.asDaggerProvider(billingClientManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(deepLinkRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(mediaAnalyticsManagerAccessorProvider), Providers.asDaggerProvider(playlistRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(downloadRepositoryProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(myMusicRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(prepareMediaItemCaseProvider), Providers.asDaggerProvider(playlistTrackCollectorProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  /**
   * Entry point for callers that already hold Dagger providers. They are passed to the constructor
   * unchanged.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<RootComponent> rootComponentProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new MainViewModel_Factory(applicationProvider, featureManagerProvider, rootComponentProvider, billingClientManagerProvider, profileRepositoryProvider, accountRepositoryProvider, mediaPlayerRepositoryProvider, navigationServicesRepositoryProvider, deepLinkRepositoryProvider, doorwaysRepositoryProvider, mediaServicesRepositoryProvider, mediaAnalyticsManagerAccessorProvider, playlistRepositoryProvider, ratingsRepositoryProvider, authServicesRepositoryProvider, downloadRepositoryProvider, authenticationRepositoryProvider, subscriptionStepAnalyticsManagerProvider, myMusicRepositoryProvider, prefsProvider, prepareMediaItemCaseProvider, playlistTrackCollectorProvider, applicationScopeProvider);
  }

  /**
   * Builds a MainViewModel directly from values already in hand, with no provider involved. get is
   * one caller of it.
   */
  public static MainViewModel newInstance(Application application, FeatureManager featureManager,
      RootComponent rootComponent, BillingClientManager billingClientManager,
      ProfileRepository profileRepository, AccountRepository accountRepository,
      MediaPlayerRepository mediaPlayerRepository,
      NavigationServicesRepository navigationServicesRepository,
      DeepLinkRepository deepLinkRepository, DoorwaysRepository doorwaysRepository,
      MediaServicesRepository mediaServicesRepository,
      MediaAnalyticsManagerAccessor mediaAnalyticsManagerAccessor,
      PlaylistRepository playlistRepository, RatingsRepository ratingsRepository,
      AuthServicesRepository authServicesRepository, DownloadRepository downloadRepository,
      TVEAuthenticationRepository authenticationRepository,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      MyMusicRepository myMusicRepository, Prefs prefs, PrepareMediaItemCase prepareMediaItemCase,
      PlaylistTrackCollector playlistTrackCollector, CoroutineScope applicationScope) {
    // Each argument goes to the MainViewModel constructor in the same position as its parameter
    // here, so the two parameter lists must stay in the same order.
    return new MainViewModel(application, featureManager, rootComponent, billingClientManager, profileRepository, accountRepository, mediaPlayerRepository, navigationServicesRepository, deepLinkRepository, doorwaysRepository, mediaServicesRepository, mediaAnalyticsManagerAccessor, playlistRepository, ratingsRepository, authServicesRepository, downloadRepository, authenticationRepository, subscriptionStepAnalyticsManager, myMusicRepository, prefs, prepareMediaItemCase, playlistTrackCollector, applicationScope);
  }
}
