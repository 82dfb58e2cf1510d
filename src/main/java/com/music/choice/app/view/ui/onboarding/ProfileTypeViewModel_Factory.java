/*
 * Dagger factory for ProfileTypeViewModel: create or the constructor keeps two providers
 * unresolved, get() resolves both in constructor order, and newInstance is the one place where the
 * view model is constructed.
 */
package com.music.choice.app.view.ui.onboarding;

import android.app.Application;

import com.music.choice.app.repository.TVEAuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProfileTypeViewModel on each get() from the Application and the TVE authentication
 * repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileTypeViewModel_Factory implements Factory<ProfileTypeViewModel> {
  // Neither provider is read until get() runs; a null provider surfaces only then, as a
  // NullPointerException.
  private final Provider<Application> applicationProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  public ProfileTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ProfileTypeViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // their bindings.
    return newInstance(applicationProvider.get(), authenticationRepositoryProvider.get());
  }

  public static ProfileTypeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider) {
    return new ProfileTypeViewModel_Factory(applicationProvider, authenticationRepositoryProvider);
  }

  public static ProfileTypeViewModel newInstance(Application application,
      TVEAuthenticationRepository authenticationRepository) {
    // Usable directly by a caller that already holds both dependencies.
    return new ProfileTypeViewModel(application, authenticationRepository);
  }
}
