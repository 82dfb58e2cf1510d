/*
 * Builds ProfileDialogViewModel instances for Dagger. It holds one provider per constructor
 * dependency and resolves all six each time get() is called. The two static create overloads build
 * the factory from either javax.inject providers, converted with Providers.asDaggerProvider, or
 * Dagger providers. newInstance is the single place that calls the view model constructor, so
 * get() and any caller that already holds the dependencies build the object the same way. Apart
 * from its final provider fields the factory keeps no state.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDialogViewModel_Factory implements Factory<ProfileDialogViewModel> {
  // Each provider field is final and set once in the constructor with no null check, so a null
  // provider only fails later, when get() calls it.
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  public ProfileDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
  }

  @Override
  public ProfileDialogViewModel get() {
    return newInstance(applicationProvider.get(), profileRepositoryProvider.get(), authenticationAnalyticsServicesProvider.get(), authServicesRepositoryProvider.get(), authenticationRepositoryProvider.get(), authenticationServicesRepositoryProvider.get());
  }

  // Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, so
  // the factory stores only Dagger Provider instances and the rest of the class needs a single
  // field type.
  public static ProfileDialogViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider) {
    return new ProfileDialogViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(authenticationAnalyticsServicesProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(authenticationServicesRepositoryProvider));
  }

  // Overload for callers that already hold Dagger providers; it passes them through unchanged,
  // which is the same as calling the constructor directly.
  public static ProfileDialogViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider) {
    return new ProfileDialogViewModel_Factory(applicationProvider, profileRepositoryProvider, authenticationAnalyticsServicesProvider, authServicesRepositoryProvider, authenticationRepositoryProvider, authenticationServicesRepositoryProvider);
  }

  // Sole call site of the view model constructor, with arguments in the constructor's order.
  // Because every parameter has a distinct type, a reordering here would fail to compile rather
  // than silently swap dependencies.
  public static ProfileDialogViewModel newInstance(Application application,
      ProfileRepository profileRepository,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      AuthServicesRepository authServicesRepository,
      TVEAuthenticationRepository authenticationRepository,
      AuthenticationServicesRepository authenticationServicesRepository) {
    return new ProfileDialogViewModel(application, profileRepository, authenticationAnalyticsServices, authServicesRepository, authenticationRepository, authenticationServicesRepository);
  }
}
