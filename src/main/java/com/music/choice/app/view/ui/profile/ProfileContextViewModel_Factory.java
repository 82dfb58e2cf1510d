/*
 * Supplies ProfileContextViewModel instances to Dagger from eight providers: the Application, an
 * AuthServicesRepository, an AuthenticationServicesRepository, a ProfileServicesRepository, a
 * MediaServicesRepository, a ProfileAnalyticsService, a TVEAuthenticationRepository and a Prefs.
 * The constructor or the static create keeps the providers in final fields, and each get() pulls
 * one value from every provider and passes all eight to newInstance, which forwards them unchanged
 * to the ProfileContextViewModel constructor.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.ProfileServicesRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileContextViewModel_Factory implements Factory<ProfileContextViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<ProfileServicesRepository> profileServicesRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  /**
   * Typed as TVEAuthenticationRepository, a different type from the
   * AuthenticationServicesRepository provider above; newInstance receives its value as
   * authenticationRepository, the seventh of the eight arguments.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The providers are stored as given without null checks, so a null one fails with a
   * NullPointerException only when get() reaches it. The parameter order here matches create, get
   * and newInstance and must stay aligned with the view model constructor.
   */
  public ProfileContextViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.profileServicesRepositoryProvider = profileServicesRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileContextViewModel get() {
    // Providers are called left to right in argument order, so if one throws, those after it are
    // never asked and no view model is built; on success each call returns a new view model.
    return newInstance(applicationProvider.get(), authServicesRepositoryProvider.get(), authenticationServicesRepositoryProvider.get(), profileServicesRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), profileAnalyticsServiceProvider.get(), authenticationRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static ProfileContextViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new ProfileContextViewModel_Factory(applicationProvider, authServicesRepositoryProvider, authenticationServicesRepositoryProvider, profileServicesRepositoryProvider, mediaServicesRepositoryProvider, profileAnalyticsServiceProvider, authenticationRepositoryProvider, prefsProvider);
  }

  /**
   * Builds the view model from already resolved values, so other code can create one without any
   * providers.
   */
  public static ProfileContextViewModel newInstance(Application application,
      AuthServicesRepository authServicesRepository,
      AuthenticationServicesRepository authenticationServicesRepository,
      ProfileServicesRepository profileServicesRepository,
      MediaServicesRepository mediaServicesRepository,
      ProfileAnalyticsService profileAnalyticsService,
      TVEAuthenticationRepository authenticationRepository, Prefs prefs) {
    return new ProfileContextViewModel(application, authServicesRepository, authenticationServicesRepository, profileServicesRepository, mediaServicesRepository, profileAnalyticsService, authenticationRepository, prefs);
  }
}
