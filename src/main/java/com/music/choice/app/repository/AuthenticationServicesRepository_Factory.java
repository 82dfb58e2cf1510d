/*
 * Creates AuthenticationServicesRepository objects from eight dependencies, each held as a
 * Provider. The constructor only stores the providers. get() resolves them and hands the values to
 * newInstance, the one place that calls the repository constructor, and create() is a static route
 * to the same factory. Nothing is resolved until get() runs, so each dependency is only requested
 * when a repository is actually needed.
 */
package com.music.choice.app.repository;

import com.music.choice.app.Prefs;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.AuthenticationServices;
import com.music.choice.app.api.ProfileServices;
import com.music.choice.app.di.AndroidAdvertisingId;
import com.music.choice.app.room.daos.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationServicesRepository_Factory implements Factory<AuthenticationServicesRepository> {
  /**
   * All eight fields are final and set once in the constructor; each holds a Provider rather than
   * a value, so lookups are deferred to get().
   */
  private final Provider<AuthenticationServices> authenticationServicesProvider;

  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<AndroidAdvertisingId> advertisingIdProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  /**
   * Parameter order matches create() and the fields. The eight Provider types are all distinct, so
   * passing them in the wrong position fails to compile instead of miswiring.
   */
  public AuthenticationServicesRepository_Factory(
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AndroidAdvertisingId> advertisingIdProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    this.authenticationServicesProvider = authenticationServicesProvider;
    this.profileServicesProvider = profileServicesProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.prefsProvider = prefsProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
  }

  @Override
  public AuthenticationServicesRepository get() {
    // Resolves all eight providers in this order before the constructor runs. If any provider
    // throws, no repository is built and the exception reaches whoever called get(). Each call
    // returns a new repository unless an outer scope caches the result.
    return newInstance(authenticationServicesProvider.get(), profileServicesProvider.get(), profileDaoProvider.get(), prefsProvider.get(), profileAnalyticsServiceProvider.get(), authenticationAnalyticsServicesProvider.get(), advertisingIdProvider.get(), sessionAnalyticsServicesProvider.get());
  }

  public static AuthenticationServicesRepository_Factory create(
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AndroidAdvertisingId> advertisingIdProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    return new AuthenticationServicesRepository_Factory(authenticationServicesProvider, profileServicesProvider, profileDaoProvider, prefsProvider, profileAnalyticsServiceProvider, authenticationAnalyticsServicesProvider, advertisingIdProvider, sessionAnalyticsServicesProvider);
  }

  /**
   * Takes the resolved objects in the repository constructor's order, so code that already holds
   * the dependencies can use it directly, for instance a test passing its own ProfileDao.
   */
  public static AuthenticationServicesRepository newInstance(
      AuthenticationServices authenticationServices, ProfileServices profileServices,
      ProfileDao profileDao, Prefs prefs, ProfileAnalyticsService profileAnalyticsService,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      AndroidAdvertisingId advertisingId,
      SessionAnalyticsServices sessionAnalyticsServices) {
    return new AuthenticationServicesRepository(authenticationServices, profileServices, profileDao, prefs, profileAnalyticsService, authenticationAnalyticsServices, advertisingId, sessionAnalyticsServices);
  }
}
