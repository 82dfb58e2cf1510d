/*
 * Builds ProfileServicesRepositoryImpl for Dagger from nine providers, one for each constructor
 * argument. The constructor or create only stores the providers. Each get() call then asks every
 * provider for a value, in constructor order, and hands the values to newInstance, which calls the
 * repository constructor. Whether those values are shared or new per call depends on how each
 * provider is bound elsewhere in the graph. newInstance can also be called directly with
 * dependencies that are already resolved, bypassing the providers.
 */
package com.music.choice.app.repository;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.util.FeatureManager;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileServicesRepositoryImpl_Factory implements Factory<ProfileServicesRepositoryImpl> {
  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  // Supplies the CoroutineContext that newInstance passes as the repository's last argument, under
  // the name ioDispatcher.
  private final Provider<CoroutineContext> ioDispatcherProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public ProfileServicesRepositoryImpl_Factory(
      Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.profileServicesProvider = profileServicesProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProfileServicesRepositoryImpl get() {
    // Providers are resolved left to right in the repository constructor's parameter order. If one
    // throws, construction stops and the later providers are never queried.
    return newInstance(profileServicesProvider.get(), profileDaoProvider.get(), analyticsTrackerProvider.get(), featureManagerProvider.get(), sessionAnalyticsServicesProvider.get(), authenticationRepositoryProvider.get(), authenticationAnalyticsServicesProvider.get(), profileAnalyticsServiceProvider.get(), ioDispatcherProvider.get());
  }

  // Static equivalent of the constructor, which the component can use to wire this factory.
  public static ProfileServicesRepositoryImpl_Factory create(
      Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new ProfileServicesRepositoryImpl_Factory(profileServicesProvider, profileDaoProvider, analyticsTrackerProvider, featureManagerProvider, sessionAnalyticsServicesProvider, authenticationRepositoryProvider, authenticationAnalyticsServicesProvider, profileAnalyticsServiceProvider, ioDispatcherProvider);
  }

  // Passes the resolved values straight to the constructor with no null checks, so whatever it
  // receives reaches the repository unchanged.
  public static ProfileServicesRepositoryImpl newInstance(ProfileServices profileServices,
      ProfileDao profileDao, AnalyticsTracker analyticsTracker, FeatureManager featureManager,
      SessionAnalyticsServices sessionAnalyticsServices,
      TVEAuthenticationRepository authenticationRepository,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      ProfileAnalyticsService profileAnalyticsService, CoroutineContext ioDispatcher) {
    return new ProfileServicesRepositoryImpl(profileServices, profileDao, analyticsTracker, featureManager, sessionAnalyticsServices, authenticationRepository, authenticationAnalyticsServices, profileAnalyticsService, ioDispatcher);
  }
}
