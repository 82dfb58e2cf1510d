/*
 * Builds an AccountLoginUseCase from a caller's email and password plus thirteen injected
 * services. Either create overload builds the factory once; get then resolves every provider on
 * each call, and newInstance hands the results to the use case constructor. It needs the same
 * service types as account creation, but in a different order that matches AccountLoginUseCase's
 * constructor.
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

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class AccountLoginUseCase_Factory {
  /**
   * The providers are final and read only by get. Their order differs from
   * AccountCreateUseCase_Factory, so code copied between the two factories has to be re-aligned to
   * this order.
   */
  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Only stores references and calls no provider, so building this factory creates no
   * dependencies; a null provider fails later, in get.
   */
  public AccountLoginUseCase_Factory(
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AuthServices> authServicesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.tveAuthenticationRepositoryProvider = tveAuthenticationRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.authServicesProvider = authServicesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.accountAnalyticsServiceProvider = accountAnalyticsServiceProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.profileSignInManagerFactoryProvider = profileSignInManagerFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call produces a separate AccountLoginUseCase with the given credentials. Email and
   * password are not validated or trimmed here, and null values pass through.
   */
  public AccountLoginUseCase get(String email, String password) {
    // Providers resolve left to right in this list. An exception from any one stops the call
    // before the later providers run and before a use case exists.
    return newInstance(email, password, authServicesRepositoryProvider.get(),
        tveAuthenticationRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), 
        authServicesProvider.get(), tokenManagerProvider.get(), analyticsTrackerProvider.get(), 
        accountAnalyticsServiceProvider.get(), ratingsRepositoryProvider.get(), 
        prefsProvider.get(), profileSignInManagerFactoryProvider.get(), 
        accountRepositoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), 
        ioDispatcherProvider.get());
  }

  /**
   * Overload taking standard javax.inject.Provider values, which are wrapped before they are
   * stored.
   */
  public static AccountLoginUseCase_Factory create(
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Providers.asDaggerProvider adapts each standard provider to the dagger.internal.Provider
    // type the fields use. The argument order here must match the constructor's parameter order.
    return new AccountLoginUseCase_Factory(
        Providers.asDaggerProvider(authServicesRepositoryProvider),
        Providers.asDaggerProvider(tveAuthenticationRepositoryProvider),
        Providers.asDaggerProvider(sessionAnalyticsServicesProvider),
        Providers.asDaggerProvider(authServicesProvider),
        Providers.asDaggerProvider(tokenManagerProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(accountAnalyticsServiceProvider),
        Providers.asDaggerProvider(ratingsRepositoryProvider),
        Providers.asDaggerProvider(prefsProvider),
        Providers.asDaggerProvider(profileSignInManagerFactoryProvider), 
        Providers.asDaggerProvider(accountRepositoryProvider), 
        Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), 
        Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Overload for dagger.internal.Provider values, passed straight to the constructor with no
   * adaptation.
   */
  public static AccountLoginUseCase_Factory create(
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AuthServices> authServicesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new AccountLoginUseCase_Factory(authServicesRepositoryProvider,
            tveAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider,
            authServicesProvider, tokenManagerProvider, analyticsTrackerProvider,
            accountAnalyticsServiceProvider, ratingsRepositoryProvider, prefsProvider, 
            profileSignInManagerFactoryProvider, accountRepositoryProvider, 
            subscriptionStepAnalyticsManagerProvider, ioDispatcherProvider);
  }

  /**
   * Entry point for resolved objects: no providers are involved, so every dependency must already
   * exist when this is called.
   */
  public static AccountLoginUseCase newInstance(String email, String password,
      AuthServicesRepository authServicesRepository,
      TVEAuthenticationRepository tveAuthenticationRepository,
      SessionAnalyticsServices sessionAnalyticsServices, AuthServices authServices,
      TokenManager tokenManager, AnalyticsTracker analyticsTracker,
      AccountAnalyticsService accountAnalyticsService, RatingsRepository ratingsRepository,
      Prefs prefs, ProfileSignInManagerFactory profileSignInManagerFactory,
      AccountRepository accountRepository,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      CoroutineContext ioDispatcher) {
    // Both credentials are Strings, so exchanging email and password anywhere between get and this
    // constructor call would still compile.
    return new AccountLoginUseCase(email, password, authServicesRepository,
        tveAuthenticationRepository, sessionAnalyticsServices, authServices, tokenManager, 
        analyticsTracker, accountAnalyticsService, ratingsRepository, prefs, 
        profileSignInManagerFactory, accountRepository, subscriptionStepAnalyticsManager,
        ioDispatcher);
  }
}
