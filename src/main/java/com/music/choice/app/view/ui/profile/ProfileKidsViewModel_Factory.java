/*
 * Supplies ProfileKidsViewModel instances to Dagger from providers of an Application, a
 * ProfileServicesRepository and a TVEAuthenticationRepository. The providers are kept in final
 * fields, and get() resolves one value from each and passes them to newInstance, which forwards
 * them in the same order to the ProfileKidsViewModel constructor.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.repository.ProfileServicesRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileKidsViewModel_Factory implements Factory<ProfileKidsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileServicesRepository> profileServicesRepositoryProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Providers are stored without null checks, so a null one only fails, with a
   * NullPointerException, when get() calls it.
   */
  public ProfileKidsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.profileServicesRepositoryProvider = profileServicesRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ProfileKidsViewModel get() {
    // A new view model is built on every call; providers are asked left to right, so one that
    // throws stops the later ones from being called.
    return newInstance(applicationProvider.get(), profileServicesRepositoryProvider.get(), authenticationRepositoryProvider.get());
  }

  public static ProfileKidsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider) {
    return new ProfileKidsViewModel_Factory(applicationProvider, profileServicesRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Usable directly with already resolved dependencies, bypassing the providers.
   */
  public static ProfileKidsViewModel newInstance(Application application,
      ProfileServicesRepository profileServicesRepository,
      TVEAuthenticationRepository authenticationRepository) {
    return new ProfileKidsViewModel(application, profileServicesRepository, authenticationRepository);
  }
}
