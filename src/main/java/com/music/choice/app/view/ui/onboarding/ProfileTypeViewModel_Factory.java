package com.music.choice.app.view.ui.onboarding;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProfileTypeViewModel on each get(). It needs only the Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileTypeViewModel_Factory implements Factory<ProfileTypeViewModel> {
  private final Provider<Application> applicationProvider;

  public ProfileTypeViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileTypeViewModel get() {
    // The provider is read on every call; nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static ProfileTypeViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ProfileTypeViewModel_Factory(applicationProvider);
  }

  public static ProfileTypeViewModel newInstance(Application application) {
    return new ProfileTypeViewModel(application);
  }
}
