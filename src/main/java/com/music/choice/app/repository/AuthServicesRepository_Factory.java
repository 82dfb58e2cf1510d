/*
 * Builds AuthServicesRepository instances for Dagger from three providers. get() takes one value
 * from each provider and passes them to newInstance, which calls the constructor. create() wraps
 * providers into a factory, and newInstance can be called directly with ready objects when no
 * providers are at hand.
 */
package com.music.choice.app.repository;

import com.music.choice.app.Prefs;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.api.AuthServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthServicesRepository_Factory implements Factory<AuthServicesRepository> {
  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AuthenticationAnalyticsServices> authAnalyticsServiceProvider;

  private final Provider<Prefs> prefsProvider;

  public AuthServicesRepository_Factory(
      Provider<AuthServices> authServicesProvider,
      Provider<AuthenticationAnalyticsServices> authAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider) {
    this.authServicesProvider = authServicesProvider;
    this.authAnalyticsServiceProvider = authAnalyticsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthServicesRepository get() {
    // Each get() asks every provider afresh, in constructor order: auth services, analytics,
    // prefs. Each call yields a new repository unless an outer scope caches it.
    return newInstance(authServicesProvider.get(), authAnalyticsServiceProvider.get(), prefsProvider.get());
  }

  public static AuthServicesRepository_Factory create(
      Provider<AuthServices> authServicesProvider,
      Provider<AuthenticationAnalyticsServices> authAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider) {
    return new AuthServicesRepository_Factory(authServicesProvider, authAnalyticsServiceProvider, prefsProvider);
  }

  /**
   * The single place that calls the repository constructor, so its argument order must follow that
   * constructor.
   */
  public static AuthServicesRepository newInstance(AuthServices authServices,
      AuthenticationAnalyticsServices authAnalyticsService, Prefs prefs) {
    return new AuthServicesRepository(authServices, authAnalyticsService, prefs);
  }
}
