/*
 * Builds ProfileSignInUseCase objects from an account and a profile given at call time, plus nine
 * services taken from stored providers. The factory keeps the providers in final fields and get
 * resolves them on each request. newInstance then calls the constructor with a fixed argument
 * order. Here AuthServices comes before RatingsRepository in the fields, the constructor and every
 * method, unlike the create and delete factories.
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

public final class ProfileSignInUseCase_Factory {
  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * AuthServices is placed ahead of RatingsRepository here. Any change to one parameter list must
   * be made in the same position in the constructor, both create overloads, get and newInstance.
   */
  private final Provider<AuthServices> authServicesProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * A plain CoroutineContext, so whatever context is bound is passed to the sign-in use case
   * without any check on its kind.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so a failing binding surfaces later, when
   * get is first called.
   */
  public ProfileSignInUseCase_Factory(
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Prefs> prefsProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authServicesProvider = authServicesProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.prefsProvider = prefsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Queries all nine providers on every call. Each sign-in use case therefore gets a new instance
   * of unscoped services and the shared instance of scoped ones. An exception from any provider
   * aborts the call.
   */
  public ProfileSignInUseCase get(MCAccount account, ConsumerProfile profile) {
    // Order must match newInstance: account and profile, then the services with AuthServices fifth
    // and RatingsRepository sixth.
    return newInstance(account, profile, sessionAnalyticsServicesProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), profileRepositoryProvider.get(), authServicesProvider.get(), ratingsRepositoryProvider.get(), profileAnalyticsServiceProvider.get(), tokenManagerProvider.get(), prefsProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Overload for javax.inject providers, each wrapped by Providers.asDaggerProvider so the fields
   * keep a single provider type.
   */
  public static ProfileSignInUseCase_Factory create(
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    return new ProfileSignInUseCase_Factory(Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(profileAnalyticsServiceProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored as received.
   */
  public static ProfileSignInUseCase_Factory create(
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Prefs> prefsProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new ProfileSignInUseCase_Factory(sessionAnalyticsServicesProvider, subscriptionStepAnalyticsManagerProvider, profileRepositoryProvider, authServicesProvider, ratingsRepositoryProvider, profileAnalyticsServiceProvider, tokenManagerProvider, prefsProvider, ioDispatcherProvider);
  }

  /**
   * Static entry that needs no providers, so callers with concrete objects can build the use case
   * directly. No checks are added, and nulls pass through to the ProfileSignInUseCase constructor.
   */
  public static ProfileSignInUseCase newInstance(MCAccount account, ConsumerProfile profile,
      SessionAnalyticsServices sessionAnalyticsServices,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      ProfileRepository profileRepository, AuthServices authServices,
      RatingsRepository ratingsRepository, ProfileAnalyticsService profileAnalyticsService,
      TokenManager tokenManager, Prefs prefs, CoroutineContext ioDispatcher) {
    return new ProfileSignInUseCase(account, profile, sessionAnalyticsServices, subscriptionStepAnalyticsManager, profileRepository, authServices, ratingsRepository, profileAnalyticsService, tokenManager, prefs, ioDispatcher);
  }
}
