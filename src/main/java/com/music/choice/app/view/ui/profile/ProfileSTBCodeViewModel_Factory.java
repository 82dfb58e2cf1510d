/*
 * Supplies ProfileSTBCodeViewModel instances to a Dagger dependency graph. It keeps three
 * providers, and on every get call it pulls an Application and the two repositories from them,
 * then hands them to the view model constructor through newInstance. The static create method
 * wraps the given providers in a new factory. The static newInstance method builds a view model
 * straight from values that are already resolved, so no providers are needed.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.ProfileServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSTBCodeViewModel_Factory implements Factory<ProfileSTBCodeViewModel> {
  // Each provider is stored as given and only read when get runs, so no dependency is resolved
  // while the factory is constructed.
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<ProfileServicesRepository> profileServicesRepositoryProvider;

  public ProfileSTBCodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.profileServicesRepositoryProvider = profileServicesRepositoryProvider;
  }

  @Override
  public ProfileSTBCodeViewModel get() {
    // Each call queries every provider again and builds a new view model. Whether the two
    // repositories are shared between view models therefore depends on how their providers are
    // scoped.
    return newInstance(applicationProvider.get(), authenticationServicesRepositoryProvider.get(), profileServicesRepositoryProvider.get());
  }

  public static ProfileSTBCodeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider) {
    return new ProfileSTBCodeViewModel_Factory(applicationProvider, authenticationServicesRepositoryProvider, profileServicesRepositoryProvider);
  }

  // The arguments are passed to the constructor in the same order they are received.
  public static ProfileSTBCodeViewModel newInstance(Application application,
      AuthenticationServicesRepository authenticationServicesRepository,
      ProfileServicesRepository profileServicesRepository) {
    return new ProfileSTBCodeViewModel(application, authenticationServicesRepository, profileServicesRepository);
  }
}
