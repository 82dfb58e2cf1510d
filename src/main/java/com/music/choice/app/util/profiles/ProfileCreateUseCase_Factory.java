/*
 * Builds ProfileCreateUseCase objects by joining four call-time values (account, profile name,
 * avatar, rating) with nine services read from stored providers. A static create overload builds
 * the factory, get resolves the services on each call, and newInstance runs the constructor. The
 * only state is the nine final provider fields, which are set once in the constructor and never
 * reassigned.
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
import com.garmetia.core.room.entities.MCAccount;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class ProfileCreateUseCase_Factory {
  /**
   * These providers are read only inside get, so building the factory resolves nothing. A provider
   * that would fail is not touched until the first use case is requested.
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
   * Typed as a plain Kotlin CoroutineContext, so whatever context is bound here reaches the use
   * case as-is, with no check on its kind.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public ProfileCreateUseCase_Factory(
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
   * Calls get on every provider once per invocation, so each use case receives what the provider
   * yields at that moment. That is a fresh object for unscoped bindings or the shared one for
   * scoped bindings. An exception from any provider stops creation and propagates to the caller.
   */
  public ProfileCreateUseCase get(MCAccount account, String profileName, String avatar,
      int rating) {
    // Argument order must mirror the newInstance parameters: the four call-time values first, then
    // the services in field order.
    return newInstance(account, profileName, avatar, rating, sessionAnalyticsServicesProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), profileRepositoryProvider.get(), ratingsRepositoryProvider.get(), authServicesProvider.get(), profileAnalyticsServiceProvider.get(), tokenManagerProvider.get(), prefsProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each provider is adapted with
   * Providers.asDaggerProvider before reaching the constructor, so the fields always hold the
   * dagger.internal type.
   */
  public static ProfileCreateUseCase_Factory create(
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    return new ProfileCreateUseCase_Factory(Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(profileAnalyticsServiceProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored directly without any wrapping.
   */
  public static ProfileCreateUseCase_Factory create(
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Prefs> prefsProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new ProfileCreateUseCase_Factory(sessionAnalyticsServicesProvider, subscriptionStepAnalyticsManagerProvider, profileRepositoryProvider, ratingsRepositoryProvider, authServicesProvider, profileAnalyticsServiceProvider, tokenManagerProvider, prefsProvider, ioDispatcherProvider);
  }

  /**
   * Static and independent of any provider, so a use case can be built from ready-made objects. It
   * adds no checks of its own, so a null account or name reaches the ProfileCreateUseCase
   * constructor unchanged.
   */
  public static ProfileCreateUseCase newInstance(MCAccount account, String profileName,
      String avatar, int rating, SessionAnalyticsServices sessionAnalyticsServices,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      ProfileRepository profileRepository, RatingsRepository ratingsRepository,
      AuthServices authServices, ProfileAnalyticsService profileAnalyticsService,
      TokenManager tokenManager, Prefs prefs, CoroutineContext ioDispatcher) {
    return new ProfileCreateUseCase(account, profileName, avatar, rating, sessionAnalyticsServices, subscriptionStepAnalyticsManager, profileRepository, ratingsRepository, authServices, profileAnalyticsService, tokenManager, prefs, ioDispatcher);
  }
}
