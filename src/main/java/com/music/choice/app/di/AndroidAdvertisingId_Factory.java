/*
 * Dagger Factory that creates an AndroidAdvertisingId from the Application given by its provider.
 * Each get() fetches the application and builds a new instance through newInstance; this class
 * does no caching.
 */
package com.music.choice.app.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAdvertisingId_Factory implements Factory<AndroidAdvertisingId> {
  private final Provider<Application> applicationProvider;

  public AndroidAdvertisingId_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AndroidAdvertisingId get() {
    return newInstance(applicationProvider.get());
  }

  public static AndroidAdvertisingId_Factory create(Provider<Application> applicationProvider) {
    return new AndroidAdvertisingId_Factory(applicationProvider);
  }

  /**
   * Lets callers skip the provider when an Application is already at hand.
   */
  public static AndroidAdvertisingId newInstance(Application application) {
    return new AndroidAdvertisingId(application);
  }
}
