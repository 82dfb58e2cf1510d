/*
 * Builds ProfilePickerViewModel instances for dependency injection. Five providers are held from
 * construction; each get() asks every provider for its current value and passes them to
 * newInstance in constructor order. The two create overloads accept either javax.inject or Dagger
 * Provider types and adapt the former with Providers.asDaggerProvider. newInstance is the only
 * place that calls the view model constructor, so a change to that constructor must be mirrored
 * there and in get().
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfilePickerViewModel_Factory implements Factory<ProfilePickerViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * A second Application provider, kept apart from applicationProvider; each is passed as its own
   * constructor argument.
   */
  private final Provider<Application> mcApplicationProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public ProfilePickerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Application> mcApplicationProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.mcApplicationProvider = mcApplicationProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfilePickerViewModel get() {
    // Providers are queried on each call and not at construction, so dependencies are resolved
    // lazily and every call returns a new view model.
    return newInstance(applicationProvider.get(), mcApplicationProvider.get(), authenticationServicesRepositoryProvider.get(), accountRepositoryProvider.get(), prefsProvider.get());
  }

  public static ProfilePickerViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Application> mcApplicationProvider,
      javax.inject.Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<Prefs> prefsProvider) {
    // Wraps each javax.inject provider so the constructor, which takes Dagger providers, can
    // accept it.
    return new ProfilePickerViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mcApplicationProvider), Providers.asDaggerProvider(authenticationServicesRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static ProfilePickerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Application> mcApplicationProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new ProfilePickerViewModel_Factory(applicationProvider, mcApplicationProvider, authenticationServicesRepositoryProvider, accountRepositoryProvider, prefsProvider);
  }

  /**
   * Parameter order here must match the view model constructor, since the values are passed
   * straight through.
   */
  public static ProfilePickerViewModel newInstance(Application application, Application mcApplication, AuthenticationServicesRepository authenticationServicesRepository, AccountRepository accountRepository, Prefs prefs) {
    return new ProfilePickerViewModel(application, mcApplication, authenticationServicesRepository, accountRepository, prefs);
  }
}
