/*
 * Holds one provider for each of the thirteen services an AccountCreateUseCase needs, and combines
 * them with the caller's email, password, sellPersonalData and legacyProfileDetails to build a use
 * case. The injector builds one instance through either create overload.
 * AccountCreateUseCaseFactory_Impl then calls get for each new use case. get resolves every
 * provider and hands the results to newInstance, which calls the constructor. The providers are
 * the only state, and they are fixed after construction.
 */
package com.music.choice.app.util.accounts;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.AccountAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.models.profiles.LegacyProfileDetails;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class AccountCreateUseCase_Factory {
  /**
   * Every provider field is final and read only in get. Whether a get() on it returns a fresh or a
   * shared object depends on how that binding is set up, not on this class.
   */
  private final Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. A null
   * provider is accepted here and only fails when get dereferences it.
   */
  public AccountCreateUseCase_Factory(
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<AuthServices> authServicesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.accountAnalyticsServiceProvider = accountAnalyticsServiceProvider;
    this.authServicesProvider = authServicesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.tveAuthenticationRepositoryProvider = tveAuthenticationRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.profileSignInManagerFactoryProvider = profileSignInManagerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Returns a new AccountCreateUseCase on every call. The four arguments are forwarded unchecked,
   * so a null sellPersonalData reaches the constructor as null and is not unboxed here.
   */
  public AccountCreateUseCase get(String email, String password, Boolean sellPersonalData,
      LegacyProfileDetails legacyProfileDetails) {
    // Java evaluates these arguments left to right, so the providers are resolved in this order.
    // If one throws, the later ones are never asked and no use case is built.
    return newInstance(email, password, sellPersonalData, legacyProfileDetails, accountAnalyticsServiceProvider.get(), authServicesProvider.get(), 
        tokenManagerProvider.get(), ratingsRepositoryProvider.get(), prefsProvider.get(), 
        accountRepositoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), ioDispatcherProvider.get(), authServicesRepositoryProvider.get(), 
        tveAuthenticationRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), profileSignInManagerFactoryProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values, which are stored as
   * given without any wrapping.
   */
  public static AccountCreateUseCase_Factory create(
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<AuthServices> authServicesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AccountCreateUseCase_Factory(accountAnalyticsServiceProvider, authServicesProvider, tokenManagerProvider, ratingsRepositoryProvider,
        prefsProvider, accountRepositoryProvider, subscriptionStepAnalyticsManagerProvider, ioDispatcherProvider, authServicesRepositoryProvider, 
        tveAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, profileSignInManagerFactoryProvider, analyticsTrackerProvider);
  }

  /**
   * Overload for callers holding standard javax.inject.Provider values, which the constructor
   * cannot take directly.
   */
  public static AccountCreateUseCase_Factory create(
      javax.inject.Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Each argument is adapted with Providers.asDaggerProvider so the constructor, which accepts
    // only dagger.internal.Provider, can store it. Position, not name, decides which field each
    // provider lands in, so this list must stay aligned with the constructor's parameters.
    return new AccountCreateUseCase_Factory(Providers.asDaggerProvider(accountAnalyticsServiceProvider),
        Providers.asDaggerProvider(authServicesProvider),
        Providers.asDaggerProvider(tokenManagerProvider),
        Providers.asDaggerProvider(ratingsRepositoryProvider),
        Providers.asDaggerProvider(prefsProvider),
        Providers.asDaggerProvider(accountRepositoryProvider),
        Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider),
        Providers.asDaggerProvider(ioDispatcherProvider),
        Providers.asDaggerProvider(authServicesRepositoryProvider),
        Providers.asDaggerProvider(tveAuthenticationRepositoryProvider),
        Providers.asDaggerProvider(sessionAnalyticsServicesProvider), 
        Providers.asDaggerProvider(profileSignInManagerFactoryProvider), 
        Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Takes already-resolved objects instead of providers, so it does no lookups of its own and the
   * caller must supply every dependency.
   */
  public static AccountCreateUseCase newInstance(String email, String password,
      Boolean sellPersonalData, LegacyProfileDetails legacyProfileDetails,
      AccountAnalyticsService accountAnalyticsService, AuthServices authServices,
      TokenManager tokenManager, RatingsRepository ratingsRepository,
      Prefs prefs, AccountRepository accountRepository,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      CoroutineContext ioDispatcher, AuthServicesRepository authServicesRepository,
      TVEAuthenticationRepository tveAuthenticationRepository,
      SessionAnalyticsServices sessionAnalyticsServices,
      ProfileSignInManagerFactory profileSignInManagerFactory,
      AnalyticsTracker analyticsTracker) {
    // Arguments are positional, and email and password are both Strings. Swapping them anywhere on
    // the path from get through this call would still compile and pass silently.
    return new AccountCreateUseCase(email, password, sellPersonalData, legacyProfileDetails, accountAnalyticsService, authServices, tokenManager, 
        ratingsRepository, prefs, accountRepository, subscriptionStepAnalyticsManager, ioDispatcher, authServicesRepository, 
        tveAuthenticationRepository, sessionAnalyticsServices, profileSignInManagerFactory, analyticsTracker);
  }
}
