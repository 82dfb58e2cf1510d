/*
 * Builds BaseFragmentViewModel objects for Dagger from two providers, one for the Application and
 * one for the AuthServicesRepository. Callers obtain a factory through either create overload,
 * then call get() each time they need a view model, and get() resolves both providers and passes
 * the results to newInstance.
 */
package com.music.choice.app.view.base;

import android.app.Application;

import com.music.choice.app.repository.AuthServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragmentViewModel_Factory implements Factory<BaseFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  public BaseFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
  }

  @Override
  public BaseFragmentViewModel get() {
    // The Application provider is resolved before the repository provider because Java evaluates
    // arguments left to right; if either throws, no view model is built.
    return newInstance(applicationProvider.get(), authServicesRepositoryProvider.get());
  }

  public static BaseFragmentViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider) {
    // The javax.inject providers are wrapped with Providers.asDaggerProvider so that the
    // constructor only has to accept the Dagger Provider type.
    return new BaseFragmentViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(authServicesRepositoryProvider));
  }

  public static BaseFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider) {
    return new BaseFragmentViewModel_Factory(applicationProvider, authServicesRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, so each call returns a new
   * BaseFragmentViewModel built from exactly the arguments given.
   */
  public static BaseFragmentViewModel newInstance(Application application,
      AuthServicesRepository authServicesRepository) {
    return new BaseFragmentViewModel(application, authServicesRepository);
  }
}
