/*
 * Creates SplashViewModel instances for the Dagger graph from eleven providers. They cover the
 * application, several authentication, profile, account, media and ratings repositories,
 * preferences, a TVE login use-case factory and worker services. Providers are stored at
 * construction and resolved only when get runs; get reads each one once, in parameter order, and
 * hands the values to newInstance. create comes in two overloads: one wraps javax.inject providers
 * with Providers.asDaggerProvider, and the other stores dagger.internal providers directly.
 * newInstance builds a SplashViewModel from ready values without any providers.
 */
package com.music.choice.app.view.ui.splash;

import android.app.Application;
import com.garmetia.core.Prefs;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory;
import com.music.choice.app.worker.WorkerServices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Supplies the Application, which fills the first constructor parameter.
   */
  private final Provider<Application> mcApplicationProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  /**
   * Three authentication-related providers have different types: AuthServicesRepository,
   * AuthenticationServicesRepository and TVEAuthenticationRepository. They fill the second, third
   * and eighth parameters.
   */
  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  /**
   * Despite the field name, this provider supplies a TVEAuthenticationRepository, the eighth
   * argument passed to newInstance.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Supplies the factory itself, not a use case, and SplashViewModel receives that factory object.
   */
  private final Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider;

  private final Provider<WorkerServices> workerServicesProvider;

  /**
   * Assigns each provider to its field unchanged; no provider is called during construction.
   */
  public SplashViewModel_Factory(Provider<Application> mcApplicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider,
      Provider<WorkerServices> workerServicesProvider) {
    this.mcApplicationProvider = mcApplicationProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.tveAccountLoginUseCaseFactoryProvider = tveAccountLoginUseCaseFactoryProvider;
    this.workerServicesProvider = workerServicesProvider;
  }

  @Override
  public SplashViewModel get() {
    // Resolves all eleven providers on every call, left to right. The position of each get must
    // line up with newInstance's parameters, because position is the only link between a provider
    // and its constructor slot.
    return newInstance(mcApplicationProvider.get(), authServicesRepositoryProvider.get(), authenticationServicesRepositoryProvider.get(), profileRepositoryProvider.get(), accountRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), ratingsRepositoryProvider.get(), authenticationRepositoryProvider.get(), prefsProvider.get(), tveAccountLoginUseCaseFactoryProvider.get(), workerServicesProvider.get());
  }

  /**
   * Used where the graph hands out javax.inject providers. The resulting factory behaves the same
   * as one from the other overload.
   */
  public static SplashViewModel_Factory create(javax.inject.Provider<Application> mcApplicationProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider,
      javax.inject.Provider<WorkerServices> workerServicesProvider) {
    // Each javax.inject provider is wrapped, so the stored fields all share Dagger's internal
    // Provider type.
    return new SplashViewModel_Factory(Providers.asDaggerProvider(mcApplicationProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(authenticationServicesRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(tveAccountLoginUseCaseFactoryProvider), Providers.asDaggerProvider(workerServicesProvider));
  }

  public static SplashViewModel_Factory create(Provider<Application> mcApplicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider,
      Provider<WorkerServices> workerServicesProvider) {
    // Takes Dagger providers as they are, in the same argument order as the constructor.
    return new SplashViewModel_Factory(mcApplicationProvider, authServicesRepositoryProvider, authenticationServicesRepositoryProvider, profileRepositoryProvider, accountRepositoryProvider, mediaServicesRepositoryProvider, ratingsRepositoryProvider, authenticationRepositoryProvider, prefsProvider, tveAccountLoginUseCaseFactoryProvider, workerServicesProvider);
  }

  public static SplashViewModel newInstance(Application mcApplication,
      AuthServicesRepository authServicesRepository,
      AuthenticationServicesRepository authenticationServicesRepository,
      ProfileRepository profileRepository, AccountRepository accountRepository,
      MediaServicesRepository mediaServicesRepository, RatingsRepository ratingsRepository,
      TVEAuthenticationRepository authenticationRepository, Prefs prefs,
      TVEAccountLoginUseCaseFactory tveAccountLoginUseCaseFactory, WorkerServices workerServices) {
    // Passes the values straight to the SplashViewModel constructor in the same order, bypassing
    // the providers.
    return new SplashViewModel(mcApplication, authServicesRepository, authenticationServicesRepository, profileRepository, accountRepository, mediaServicesRepository, ratingsRepository, authenticationRepository, prefs, tveAccountLoginUseCaseFactory, workerServices);
  }
}
