/*
 * Supplies ProfileSignInViewModel instances to Dagger. The constructor, or create, stores nine
 * providers. Each get() asks every provider for its current value and hands the nine results to
 * newInstance, which calls the view model constructor. Nothing is cached between calls, so each
 * get() yields a new view model. The nine dependency types are all distinct, so an argument passed
 * in the wrong position fails to compile rather than wiring in the wrong service.
 */
package com.music.choice.app.view.ui.onboarding;

import android.app.Application;

import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.ProfileServicesRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSignInViewModel_Factory implements Factory<ProfileSignInViewModel> {
  /**
   * Providers are kept unresolved; the Application is only fetched when get() runs, not when the
   * factory is built.
   */
  private final Provider<Application> appProvider;

  /**
   * Typed as TVEAuthenticationRepository although named authenticationRepositoryProvider; it is
   * separate from the AuthenticationServicesRepository and AuthServicesRepository providers below.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<ProfileServicesRepository> profileServicesRepositoryProvider;

  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Stores the providers as given, without null checks; a null provider is only noticed as a
   * NullPointerException on the first get().
   */
  public ProfileSignInViewModel_Factory(Provider<Application> appProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<Prefs> prefsProvider) {
    this.appProvider = appProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.profileServicesRepositoryProvider = profileServicesRepositoryProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileSignInViewModel get() {
    // Resolves the providers left to right in the view model's constructor order and does so again
    // on every call, so any sharing of instances is decided by the providers, not here.
    return newInstance(appProvider.get(), authenticationRepositoryProvider.get(), authenticationServicesRepositoryProvider.get(), profileServicesRepositoryProvider.get(), authenticationAnalyticsServicesProvider.get(), authServicesRepositoryProvider.get(), playlistRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), prefsProvider.get());
  }

  public static ProfileSignInViewModel_Factory create(Provider<Application> appProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<Prefs> prefsProvider) {
    // Plain delegation to the constructor; create and new produce equivalent factories.
    return new ProfileSignInViewModel_Factory(appProvider, authenticationRepositoryProvider, authenticationServicesRepositoryProvider, profileServicesRepositoryProvider, authenticationAnalyticsServicesProvider, authServicesRepositoryProvider, playlistRepositoryProvider, sessionAnalyticsServicesProvider, prefsProvider);
  }

  public static ProfileSignInViewModel newInstance(Application app,
      TVEAuthenticationRepository authenticationRepository,
      AuthenticationServicesRepository authenticationServicesRepository,
      ProfileServicesRepository profileServicesRepository,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      AuthServicesRepository authServicesRepository, PlaylistRepository playlistRepository,
      SessionAnalyticsServices sessionAnalyticsServices, Prefs prefs) {
    // Lets a caller that already holds all nine dependencies build the view model without
    // providers; get() also routes through here, so both paths construct it the same way.
    return new ProfileSignInViewModel(app, authenticationRepository, authenticationServicesRepository, profileServicesRepository, authenticationAnalyticsServices, authServicesRepository, playlistRepository, sessionAnalyticsServices, prefs);
  }
}
