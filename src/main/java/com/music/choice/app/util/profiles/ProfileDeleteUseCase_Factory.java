/*
 * Builds ProfileDeleteUseCase objects from two call-time values, the account and the profile to
 * remove, plus nine services drawn from stored providers. Construction only records the providers,
 * get resolves them each time a use case is needed, and newInstance passes everything to the
 * constructor in one fixed order. No state exists beyond the nine final provider fields.
 */
package com.music.choice.app.util.profiles;

import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.room.entities.ConsumerProfile;
import com.garmetia.core.room.entities.MCAccount;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class ProfileDeleteUseCase_Factory {
  /**
   * These fields are never read by the constructor, so resolving the dependencies waits until get
   * runs.
   */
  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Declared as a generic CoroutineContext, so any context bound to this key is accepted and
   * handed through unchanged.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public ProfileDeleteUseCase_Factory(
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Prefs> prefsProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.authServicesProvider = authServicesProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.prefsProvider = prefsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call asks all nine providers for a value again. Two use cases made from one factory share
   * a service only if its binding is scoped, and otherwise each gets its own. If any provider
   * throws, no use case is built and the exception reaches the caller.
   */
  public ProfileDeleteUseCase get(MCAccount account, ConsumerProfile profile) {
    // Positions must line up with newInstance: account and profile first, then the services in
    // field order.
    return newInstance(account, profile, sessionAnalyticsServicesProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), profileRepositoryProvider.get(), ratingsRepositoryProvider.get(), authServicesProvider.get(), profileAnalyticsServiceProvider.get(), tokenManagerProvider.get(), prefsProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Overload taking javax.inject providers. Each one is converted with Providers.asDaggerProvider,
   * so the stored fields are always the dagger.internal type.
   */
  public static ProfileDeleteUseCase_Factory create(
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    return new ProfileDeleteUseCase_Factory(Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(profileAnalyticsServiceProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Overload taking dagger.internal providers, which go straight into the fields with no
   * conversion.
   */
  public static ProfileDeleteUseCase_Factory create(
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Prefs> prefsProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new ProfileDeleteUseCase_Factory(sessionAnalyticsServicesProvider, subscriptionStepAnalyticsManagerProvider, profileRepositoryProvider, ratingsRepositoryProvider, authServicesProvider, profileAnalyticsServiceProvider, tokenManagerProvider, prefsProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a delete use case can be created from concrete objects without a factory or
   * providers. It performs no validation, so null arguments are forwarded to the
   * ProfileDeleteUseCase constructor as given.
   */
  public static ProfileDeleteUseCase newInstance(MCAccount account, ConsumerProfile profile,
      SessionAnalyticsServices sessionAnalyticsServices,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      ProfileRepository profileRepository, RatingsRepository ratingsRepository,
      AuthServices authServices, ProfileAnalyticsService profileAnalyticsService,
      TokenManager tokenManager, Prefs prefs, CoroutineContext ioDispatcher) {
    return new ProfileDeleteUseCase(account, profile, sessionAnalyticsServices, subscriptionStepAnalyticsManager, profileRepository, ratingsRepository, authServices, profileAnalyticsService, tokenManager, prefs, ioDispatcher);
  }
}
