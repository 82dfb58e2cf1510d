/*
 * Builds ProfileFormViewModel instances for Dagger from nine providers, one per constructor
 * dependency. These are the application, three repositories, two analytics services, and the
 * create, update and delete manager factories. get() resolves every provider and passes the
 * results to newInstance, the single place that calls the view model constructor. The two static
 * create overloads build the factory from javax.inject providers wrapped with
 * Providers.asDaggerProvider, or from Dagger providers passed through as they are. Apart from its
 * final provider fields the factory keeps no state, so one instance can be called repeatedly.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory;
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory;
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFormViewModel_Factory implements Factory<ProfileFormViewModel> {
  // Every provider field is final and assigned once in the constructor with no null check; a null
  // provider only surfaces when get() calls it.
  private final Provider<Application> applicationProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  // The create, update and delete manager factories come from three separate providers, and each
  // is resolved on every get() like the others.
  private final Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider;

  private final Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider;

  private final Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  public ProfileFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider,
      Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider,
      Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.profileCreateManagerFactoryProvider = profileCreateManagerFactoryProvider;
    this.profileUpdateManagerFactoryProvider = profileUpdateManagerFactoryProvider;
    this.profileDeleteManagerFactoryProvider = profileDeleteManagerFactoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
  }

  @Override
  public ProfileFormViewModel get() {
    return newInstance(applicationProvider.get(), ratingsRepositoryProvider.get(), profileRepositoryProvider.get(), accountRepositoryProvider.get(), profileAnalyticsServiceProvider.get(), profileCreateManagerFactoryProvider.get(), profileUpdateManagerFactoryProvider.get(), profileDeleteManagerFactoryProvider.get(), sessionAnalyticsServicesProvider.get());
  }

  // javax.inject overload: each provider is wrapped with Providers.asDaggerProvider, so the stored
  // fields hold Dagger Provider instances whichever overload built the factory.
  public static ProfileFormViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      javax.inject.Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider,
      javax.inject.Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider,
      javax.inject.Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    return new ProfileFormViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(profileAnalyticsServiceProvider), Providers.asDaggerProvider(profileCreateManagerFactoryProvider), Providers.asDaggerProvider(profileUpdateManagerFactoryProvider), Providers.asDaggerProvider(profileDeleteManagerFactoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider));
  }

  // Overload for Dagger providers; it forwards them unchanged, so it is equivalent to calling the
  // constructor.
  public static ProfileFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider,
      Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider,
      Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    return new ProfileFormViewModel_Factory(applicationProvider, ratingsRepositoryProvider, profileRepositoryProvider, accountRepositoryProvider, profileAnalyticsServiceProvider, profileCreateManagerFactoryProvider, profileUpdateManagerFactoryProvider, profileDeleteManagerFactoryProvider, sessionAnalyticsServicesProvider);
  }

  // Arguments reach the constructor in its parameter order. Because all nine types differ, passing
  // them out of order would fail to compile instead of mixing up dependencies. Callers that
  // already hold the instances can build the view model here without providers.
  public static ProfileFormViewModel newInstance(Application application,
      RatingsRepository ratingsRepository, ProfileRepository profileRepository,
      AccountRepository accountRepository, ProfileAnalyticsService profileAnalyticsService,
      ProfileCreateManagerFactory profileCreateManagerFactory,
      ProfileUpdateManagerFactory profileUpdateManagerFactory,
      ProfileDeleteManagerFactory profileDeleteManagerFactory,
      SessionAnalyticsServices sessionAnalyticsServices) {
    return new ProfileFormViewModel(application, ratingsRepository, profileRepository, accountRepository, profileAnalyticsService, profileCreateManagerFactory, profileUpdateManagerFactory, profileDeleteManagerFactory, sessionAnalyticsServices);
  }
}
