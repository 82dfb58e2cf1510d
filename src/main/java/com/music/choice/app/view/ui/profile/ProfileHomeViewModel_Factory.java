/*
 * Creates ProfileHomeViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency and resolves all four only when get() is called, passing them to
 * newInstance in the constructor's parameter order. The two create overloads build the same
 * factory: one takes javax.inject providers and wraps each with Providers.asDaggerProvider, and
 * the other takes Dagger providers directly. newInstance lets callers that already hold the four
 * dependencies build the view model without going through providers.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileHomeViewModel_Factory implements Factory<ProfileHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

  public ProfileHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.profileSignInManagerFactoryProvider = profileSignInManagerFactoryProvider;
  }

  @Override
  public ProfileHomeViewModel get() {
    // Dependencies are fetched on each call, not when the factory is built, so every get() builds
    // a new view model. Whether the four values are shared between view models depends on how each
    // provider is scoped.
    return newInstance(applicationProvider.get(), accountRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), profileSignInManagerFactoryProvider.get());
  }

  public static ProfileHomeViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type so the single constructor
    // can take them.
    return new ProfileHomeViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(profileSignInManagerFactoryProvider));
  }

  public static ProfileHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider) {
    return new ProfileHomeViewModel_Factory(applicationProvider, accountRepositoryProvider, sessionAnalyticsServicesProvider, profileSignInManagerFactoryProvider);
  }

  public static ProfileHomeViewModel newInstance(Application application,
      AccountRepository accountRepository, SessionAnalyticsServices sessionAnalyticsServices,
      ProfileSignInManagerFactory profileSignInManagerFactory) {
    // The arguments go straight to the constructor in the same order: application, account
    // repository, session analytics, sign-in manager factory.
    return new ProfileHomeViewModel(application, accountRepository, sessionAnalyticsServices, profileSignInManagerFactory);
  }
}
