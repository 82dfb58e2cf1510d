/*
 * Builds MainActivityViewModel instances from fifteen stored dependency providers. The constructor
 * only keeps the providers. Nothing is resolved until get(), which asks every provider for a value
 * and passes the results, in a fixed order, through newInstance to the view model's constructor.
 * The two create overloads differ only in the provider type they accept: javax.inject providers
 * are wrapped first, while dagger.internal providers are passed through unchanged. newInstance can
 * also be called directly with values that have already been resolved, with no providers involved.
 */
package com.music.choice.app.view.ui;

import android.app.Application;

import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Supplies the Application given as the first constructor argument. Like every provider field
  // here, it is fixed at construction and read again on each get().
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  // Although the field says authentication, its type is TVEAuthenticationRepository. It fills the
  // third constructor slot, named authenticationRepository.
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  // Analytics services sit among the repositories in the argument list, in the sixth slot. The
  // order matters, not any grouping by kind.
  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  // MediaPlayerAnalyticsService is singular, unlike the two AuthenticationAnalyticsServices and
  // SessionAnalyticsServices types beside it. Keep the exact type name when editing.
  private final Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  // Supplies the CoroutineScope passed as applicationScope. The view model gets whatever scope
  // this provider returns, so the scope's lifetime is set by whoever supplies it.
  private final Provider<CoroutineScope> applicationScopeProvider;

  // Prefs is the last constructor argument, right after the coroutine scope.
  private final Provider<Prefs> prefsProvider;

  // Only assigns the fifteen fields and calls no provider, so building the factory creates no
  // dependencies.
  public MainActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.mediaPlayerAnalyticsServiceProvider = mediaPlayerAnalyticsServiceProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Calls get() on all fifteen providers from left to right, in the parameter order of
    // newInstance. If a provider makes a new object on each call, every view model receives its
    // own copy. If a provider returns a shared instance, the view models share it. If any provider
    // throws, no view model is built, and providers already called in this expression have already
    // produced their values.
    return newInstance(applicationProvider.get(), profileRepositoryProvider.get(), authenticationRepositoryProvider.get(), deepLinkRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), authenticationAnalyticsServicesProvider.get(), authServicesRepositoryProvider.get(), accountRepositoryProvider.get(), downloadRepositoryProvider.get(), doorwaysRepositoryProvider.get(), mediaPlayerAnalyticsServiceProvider.get(), sessionAnalyticsServicesProvider.get(), navigationServicesRepositoryProvider.get(), applicationScopeProvider.get(), prefsProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider and then calls the
  // constructor. All fifteen dependency types are distinct, so passing two providers in swapped
  // positions fails to compile rather than mixing dependencies up at run time.
  public static MainActivityViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider,
      javax.inject.Provider<Prefs> prefsProvider) {
    return new MainActivityViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(deepLinkRepositoryProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(authenticationAnalyticsServicesProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(downloadRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(mediaPlayerAnalyticsServiceProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(prefsProvider));
  }

  // Takes dagger.internal providers and hands them straight to the constructor without wrapping.
  // In every other way it matches the javax.inject overload above.
  public static MainActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Prefs> prefsProvider) {
    return new MainActivityViewModel_Factory(applicationProvider, profileRepositoryProvider, authenticationRepositoryProvider, deepLinkRepositoryProvider, mediaPlayerRepositoryProvider, authenticationAnalyticsServicesProvider, authServicesRepositoryProvider, accountRepositoryProvider, downloadRepositoryProvider, doorwaysRepositoryProvider, mediaPlayerAnalyticsServiceProvider, sessionAnalyticsServicesProvider, navigationServicesRepositoryProvider, applicationScopeProvider, prefsProvider);
  }

  // A direct constructor call on already-resolved values. get() goes through it, and it can also
  // be used alone to build a view model without any providers.
  public static MainActivityViewModel newInstance(Application application,
      ProfileRepository profileRepository, TVEAuthenticationRepository authenticationRepository,
      DeepLinkRepository deepLinkRepository, MediaPlayerRepository mediaPlayerRepository,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      AuthServicesRepository authServicesRepository, AccountRepository accountRepository,
      DownloadRepository downloadRepository, DoorwaysRepository doorwaysRepository,
      MediaPlayerAnalyticsService mediaPlayerAnalyticsService,
      SessionAnalyticsServices sessionAnalyticsServices,
      NavigationServicesRepository navigationServicesRepository,
      CoroutineScope applicationScope, Prefs prefs) {
    // This argument order must stay in step with MainActivityViewModel's constructor. Changing
    // that constructor means updating this call, get(), both create overloads, the constructor
    // here and the field list together.
    return new MainActivityViewModel(application, profileRepository, authenticationRepository, deepLinkRepository, mediaPlayerRepository, authenticationAnalyticsServices, authServicesRepository, accountRepository, downloadRepository, doorwaysRepository, mediaPlayerAnalyticsService, sessionAnalyticsServices, navigationServicesRepository, applicationScope, prefs);
  }
}
