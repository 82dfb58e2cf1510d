/*
 * Supplies SelectLoginTypeViewModel instances to Dagger. It keeps one Provider for each
 * constructor dependency and, on every get(), takes a value from each provider and passes all four
 * to the view model's constructor.
 */
package com.music.choice.app.view.ui.onboarding;

import android.app.Application;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLoginTypeViewModel_Factory implements Factory<SelectLoginTypeViewModel> {
  /**
   * Providers are kept rather than values, so each get() asks them again, and the providers' own
   * scoping decides whether Application, repositories and Prefs are reused.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SelectLoginTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SelectLoginTypeViewModel get() {
    // Every call builds a new view model; this factory caches nothing.
    return newInstance(applicationProvider.get(), authenticationServicesRepositoryProvider.get(), authServicesRepositoryProvider.get(), prefsProvider.get());
  }

  public static SelectLoginTypeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    // Does the same as the public constructor.
    return new SelectLoginTypeViewModel_Factory(applicationProvider, authenticationServicesRepositoryProvider, authServicesRepositoryProvider, prefsProvider);
  }

  /**
   * Builds the view model directly from values already in hand, with no providers involved; the
   * order of the arguments must follow the constructor's.
   */
  public static SelectLoginTypeViewModel newInstance(Application application,
      AuthenticationServicesRepository authenticationServicesRepository,
      AuthServicesRepository authServicesRepository, Prefs prefs) {
    return new SelectLoginTypeViewModel(application, authenticationServicesRepository, authServicesRepository, prefs);
  }
}
