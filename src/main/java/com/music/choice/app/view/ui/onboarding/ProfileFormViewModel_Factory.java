/*
 * Assembles ProfileFormViewModel objects for the onboarding profile form. It draws on the
 * Application, seven repositories, three profile manager factories, two analytics services and
 * Prefs. The constructor stores one provider per dependency. get() resolves them all and passes
 * the values to newInstance, which calls the view-model constructor with the same argument order.
 * Two create overloads build the factory: one takes Dagger providers as they are, and the other
 * adapts javax.inject providers first. Callers that already hold values can skip the providers and
 * call newInstance directly.
 */
package com.music.choice.app.view.ui.onboarding;

import android.app.Application;

import com.garmetia.core.Prefs;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.ProfileServicesRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory;
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory;
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Creates ProfileFormViewModel instances from thirteen providers. The factory holds providers rather
 * than values, so whether each get() receives fresh or shared dependencies depends on how each
 * provider is scoped.
 */
public final class ProfileFormViewModel_Factory implements Factory<ProfileFormViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider;

  private final Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider;

  private final Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider;

  /**
   * The two analytics dependencies have different types and fill different constructor positions.
   * Session analytics is the eighth argument and profile analytics the twelfth, so they are not
   * interchangeable.
   */
  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<ProfileServicesRepository> profileServicesRepositoryProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  /**
   * This provider supplies TVEAuthenticationRepository, which goes to the eleventh constructor
   * argument. It is separate from authenticationServicesRepositoryProvider, which goes to the
   * tenth; the field name does not show the TVE prefix of its type.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Each of the thirteen parameters has a distinct type, so passing them out of order fails to
   * compile instead of wiring the wrong dependency. The order still has to match newInstance and
   * the view-model constructor.
   */
  public ProfileFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider,
      Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider,
      Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider) {
    // The constructor only stores references and calls no provider. Building the factory therefore
    // cannot fail on a dependency that is not yet available; resolution waits until get().
    this.applicationProvider = applicationProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileCreateManagerFactoryProvider = profileCreateManagerFactoryProvider;
    this.profileUpdateManagerFactoryProvider = profileUpdateManagerFactoryProvider;
    this.profileDeleteManagerFactoryProvider = profileDeleteManagerFactoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.profileServicesRepositoryProvider = profileServicesRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileFormViewModel get() {
    // get() has no caching of its own, so each call returns a new ProfileFormViewModel after
    // asking all thirteen providers in turn, from the Application to Prefs. If any provider
    // throws, the remaining providers are not called and no view model is built.
    return newInstance(applicationProvider.get(), ratingsRepositoryProvider.get(), profileRepositoryProvider.get(), accountRepositoryProvider.get(), profileCreateManagerFactoryProvider.get(), profileUpdateManagerFactoryProvider.get(), profileDeleteManagerFactoryProvider.get(), sessionAnalyticsServicesProvider.get(), profileServicesRepositoryProvider.get(), authenticationServicesRepositoryProvider.get(), authenticationRepositoryProvider.get(), profileAnalyticsServiceProvider.get(), prefsProvider.get());
  }

  public static ProfileFormViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider,
      javax.inject.Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider,
      javax.inject.Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      javax.inject.Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      javax.inject.Provider<Prefs> prefsProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the resulting factory
    // holds the same provider type as the other overload. The wrapping happens once, here, and not
    // on every get().
    return new ProfileFormViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(profileCreateManagerFactoryProvider), Providers.asDaggerProvider(profileUpdateManagerFactoryProvider), Providers.asDaggerProvider(profileDeleteManagerFactoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(profileServicesRepositoryProvider), Providers.asDaggerProvider(authenticationServicesRepositoryProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(profileAnalyticsServiceProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static ProfileFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider,
      Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider,
      Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider) {
    // Overload for callers that already hold Dagger providers. The arguments are stored unchanged,
    // so no adapter sits between get() and the underlying providers.
    return new ProfileFormViewModel_Factory(applicationProvider, ratingsRepositoryProvider, profileRepositoryProvider, accountRepositoryProvider, profileCreateManagerFactoryProvider, profileUpdateManagerFactoryProvider, profileDeleteManagerFactoryProvider, sessionAnalyticsServicesProvider, profileServicesRepositoryProvider, authenticationServicesRepositoryProvider, authenticationRepositoryProvider, profileAnalyticsServiceProvider, prefsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved.
   * Nothing is checked here, so each argument, including a null, reaches the ProfileFormViewModel
   * constructor as given.
   */
  public static ProfileFormViewModel newInstance(Application application,
      RatingsRepository ratingsRepository, ProfileRepository profileRepository,
      AccountRepository accountRepository,
      ProfileCreateManagerFactory profileCreateManagerFactory,
      ProfileUpdateManagerFactory profileUpdateManagerFactory,
      ProfileDeleteManagerFactory profileDeleteManagerFactory,
      SessionAnalyticsServices sessionAnalyticsServices,
      ProfileServicesRepository profileServicesRepository,
      AuthenticationServicesRepository authenticationServicesRepository,
      TVEAuthenticationRepository authenticationRepository,
      ProfileAnalyticsService profileAnalyticsService,
      Prefs prefs) {
    return new ProfileFormViewModel(application, ratingsRepository, profileRepository, accountRepository, profileCreateManagerFactory, profileUpdateManagerFactory, profileDeleteManagerFactory, sessionAnalyticsServices, profileServicesRepository, authenticationServicesRepository, authenticationRepository, profileAnalyticsService, prefs);
  }
}
