/*
 * Builds ProfileServicesRepository instances from ten dependencies: the profile service interface,
 * the profile DAO, profile, session and authentication analytics services, advertising-ID holders,
 * AuthServicesRepository and preferences. The constructor only stores the providers. get()
 * resolves each one in parameter order and forwards the values to newInstance, and create() is a
 * static wrapper around the constructor. Two dependency types appear twice, so parameter position
 * rather than type keeps the values apart.
 */
package com.music.choice.app.repository;

import com.music.choice.app.Prefs;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.ProfileServices;
import com.music.choice.app.di.AndroidAdvertisingId;
import com.music.choice.app.room.daos.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServicesRepository_Factory implements Factory<ProfileServicesRepository> {
  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  // Has the same type as profileAnalyticsServiceProvider, so the two are told apart only by
  // position in the constructor, create() and newInstance(). Swapping them would still compile.
  private final Provider<ProfileAnalyticsService> analyticsServiceProvider;

  // Shares its type with advertisingIdProvider. As with the two analytics providers, position
  // alone decides which repository parameter each value fills.
  private final Provider<AndroidAdvertisingId> androidAdvertisingIdProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  // Resolved inside get() like the others, so building a ProfileServicesRepository also triggers
  // whatever construction AuthServicesRepository needs, before the profile repository exists.
  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  private final Provider<AndroidAdvertisingId> advertisingIdProvider;

  private final Provider<Prefs> prefsProvider;

  public ProfileServicesRepository_Factory(Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileAnalyticsService> analyticsServiceProvider,
      Provider<AndroidAdvertisingId> androidAdvertisingIdProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<AndroidAdvertisingId> advertisingIdProvider, Provider<Prefs> prefsProvider) {
    this.profileServicesProvider = profileServicesProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidAdvertisingIdProvider = androidAdvertisingIdProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileServicesRepository get() {
    // Calls get() separately on both ProfileAnalyticsService providers and both
    // AndroidAdvertisingId providers, and their bindings decide whether each pair yields one
    // shared object or two. Evaluation runs left to right, so a provider that throws stops the
    // later ones from being queried and no repository is built.
    return newInstance(profileServicesProvider.get(), profileDaoProvider.get(), analyticsServiceProvider.get(), androidAdvertisingIdProvider.get(), sessionAnalyticsServicesProvider.get(), authServicesRepositoryProvider.get(), authenticationAnalyticsServicesProvider.get(), profileAnalyticsServiceProvider.get(), advertisingIdProvider.get(), prefsProvider.get());
  }

  public static ProfileServicesRepository_Factory create(
      Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileAnalyticsService> analyticsServiceProvider,
      Provider<AndroidAdvertisingId> androidAdvertisingIdProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<AndroidAdvertisingId> advertisingIdProvider, Provider<Prefs> prefsProvider) {
    return new ProfileServicesRepository_Factory(profileServicesProvider, profileDaoProvider, analyticsServiceProvider, androidAdvertisingIdProvider, sessionAnalyticsServicesProvider, authServicesRepositoryProvider, authenticationAnalyticsServicesProvider, profileAnalyticsServiceProvider, advertisingIdProvider, prefsProvider);
  }

  // Parameters pass straight through to the constructor. With two pairs of same-typed parameters,
  // callers must follow this exact order: analyticsService third and profileAnalyticsService
  // eighth, androidAdvertisingId fourth and advertisingId ninth.
  public static ProfileServicesRepository newInstance(ProfileServices profileServices,
      ProfileDao profileDao, ProfileAnalyticsService analyticsService,
      AndroidAdvertisingId androidAdvertisingId,
      SessionAnalyticsServices sessionAnalyticsServices,
      AuthServicesRepository authServicesRepository,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      ProfileAnalyticsService profileAnalyticsService, AndroidAdvertisingId advertisingId,
      Prefs prefs) {
    // Keep this argument list aligned with the ProfileServicesRepository constructor. A reorder
    // among same-typed parameters would compile and silently swap the values.
    return new ProfileServicesRepository(profileServices, profileDao, analyticsService, androidAdvertisingId, sessionAnalyticsServices, authServicesRepository, authenticationAnalyticsServices, profileAnalyticsService, advertisingId, prefs);
  }
}
