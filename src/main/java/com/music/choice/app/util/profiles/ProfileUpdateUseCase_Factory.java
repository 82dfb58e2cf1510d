/*
 * Builds ProfileUpdateUseCase objects from a caller's account, existing profile and requested
 * display name, avatar and maximum TV rating id. The nine service dependencies are resolved from
 * stored providers on each call. Providers are stored at construction; the javax.inject overload
 * of create adapts them first. get resolves them in a fixed order and forwards everything to
 * newInstance, which calls the use case constructor. It uses the same nine dependencies as
 * ProfileSignOutUseCase_Factory.
 */
package com.music.choice.app.util.profiles;

import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.room.entities.ConsumerProfile;
import com.garmetia.core.room.entities.MCAccount;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class ProfileUpdateUseCase_Factory {
  /**
   * Each of the nine provider fields is held unresolved until get runs. Whether repeated calls
   * share an object depends on how that provider was bound.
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
   * Provides the coroutine context the use case receives as its I/O dispatcher.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Only stores references. Calling no provider here keeps construction cheap and avoids resolving
   * dependencies that may never be used.
   */
  public ProfileUpdateUseCase_Factory(Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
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
   * Takes five caller values and resolves nine providers, giving fourteen constructor arguments in
   * total. The caller's values come first, in the order newInstance expects. displayName, avatar
   * and maxTVRatingId are forwarded as given, including null.
   */
  public ProfileUpdateUseCase get(MCAccount account, ConsumerProfile userProfile,
      String displayName, String avatar, Integer maxTVRatingId) {
    return newInstance(account, userProfile, displayName, avatar, maxTVRatingId, sessionAnalyticsServicesProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), profileRepositoryProvider.get(), ratingsRepositoryProvider.get(), authServicesProvider.get(), profileAnalyticsServiceProvider.get(), tokenManagerProvider.get(), prefsProvider.get(), ioDispatcherProvider.get());
  }

  public static ProfileUpdateUseCase_Factory create(javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider. The wrapped arguments must
    // stay in the constructor's parameter order, because several share similar roles and a swap
    // would only fail on type mismatch.
    return new ProfileUpdateUseCase_Factory(Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(profileAnalyticsServiceProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static ProfileUpdateUseCase_Factory create(Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Prefs> prefsProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Dagger providers are used as they are, with no adaptation.
    return new ProfileUpdateUseCase_Factory(sessionAnalyticsServicesProvider, subscriptionStepAnalyticsManagerProvider, profileRepositoryProvider, ratingsRepositoryProvider, authServicesProvider, profileAnalyticsServiceProvider, tokenManagerProvider, prefsProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the use case directly from explicit values, with no providers involved. Parameter
   * order matches the ProfileUpdateUseCase constructor: the five update inputs first, then the
   * nine services.
   */
  public static ProfileUpdateUseCase newInstance(MCAccount account, ConsumerProfile userProfile,
      String displayName, String avatar, Integer maxTVRatingId,
      SessionAnalyticsServices sessionAnalyticsServices,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      ProfileRepository profileRepository, RatingsRepository ratingsRepository,
      AuthServices authServices, ProfileAnalyticsService profileAnalyticsService,
      TokenManager tokenManager, Prefs prefs, CoroutineContext ioDispatcher) {
    return new ProfileUpdateUseCase(account, userProfile, displayName, avatar, maxTVRatingId, sessionAnalyticsServices, subscriptionStepAnalyticsManager, profileRepository, ratingsRepository, authServices, profileAnalyticsService, tokenManager, prefs, ioDispatcher);
  }
}
