/*
 * Builds TVEAccountLoginUseCase objects from two kinds of input: an MSO and user ID that the
 * caller passes at creation time, and thirteen service dependencies held as providers. get asks
 * every provider for its value on each call and hands those values, after the caller's two, to
 * newInstance, which runs the constructor. The two static create overloads build the factory from
 * either javax.inject or Dagger providers. TVEAccountLoginUseCaseFactory_Impl reaches this class
 * only through get, so the caller-supplied values come from its create(mvpd, mvpdUserID) method.
 */
package com.music.choice.app.util.accounts;

import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.models.products.MSO;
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

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class TVEAccountLoginUseCase_Factory {
  /**
   * The provider fields are read only in get. No resolved service is kept between calls, so
   * whether two use cases share a service depends on how each provider is scoped, not on this
   * factory.
   */
  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

  private final Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  /**
   * Supplies the CoroutineContext that the use case receives as its ioDispatcher argument.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Stores the providers as given, with no null check. A null provider is noticed only later, when
   * get calls it and fails with a NullPointerException.
   */
  public TVEAccountLoginUseCase_Factory(Provider<AuthServices> authServicesProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.authServicesProvider = authServicesProvider;
    this.accountAnalyticsServiceProvider = accountAnalyticsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.profileSignInManagerFactoryProvider = profileSignInManagerFactoryProvider;
    this.tveAuthenticationRepositoryProvider = tveAuthenticationRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The argument order matters: mvpd and mvpdUserID come first, then one value from each provider
   * in field order, which matches newInstance's parameter list. Every provider is called on every
   * get, so a provider that throws makes this call fail before any use case is built.
   */
  public TVEAccountLoginUseCase get(MSO mvpd, String mvpdUserID) {
    return newInstance(mvpd, mvpdUserID, authServicesProvider.get(), accountAnalyticsServiceProvider.get(), prefsProvider.get(), accountRepositoryProvider.get(), ratingsRepositoryProvider.get(), profileSignInManagerFactoryProvider.get(), tveAuthenticationRepositoryProvider.get(), tokenManagerProvider.get(), analyticsTrackerProvider.get(), authServicesRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * For callers that hold javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider before the constructor runs, so both overloads end with the same
   * field types.
   */
  public static TVEAccountLoginUseCase_Factory create(javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wrapping goes argument by argument in constructor order. A provider placed in the wrong
    // position only compiles if its type matches that position's type, and all thirteen types here
    // are distinct.
    return new TVEAccountLoginUseCase_Factory(Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(accountAnalyticsServiceProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(profileSignInManagerFactoryProvider), Providers.asDaggerProvider(tveAuthenticationRepositoryProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * For callers that already hold Dagger providers. They are stored unwrapped.
   */
  public static TVEAccountLoginUseCase_Factory create(Provider<AuthServices> authServicesProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new TVEAccountLoginUseCase_Factory(authServicesProvider, accountAnalyticsServiceProvider, prefsProvider, accountRepositoryProvider, ratingsRepositoryProvider, profileSignInManagerFactoryProvider, tveAuthenticationRepositoryProvider, tokenManagerProvider, analyticsTrackerProvider, authServicesRepositoryProvider, sessionAnalyticsServicesProvider, subscriptionStepAnalyticsManagerProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a caller that has every dependency can build the use case without providers. It
   * takes the caller's two values first and then the thirteen services in field order. Adding a
   * dependency therefore means changing the fields, the constructor, get, both create overloads
   * and this method together.
   */
  public static TVEAccountLoginUseCase newInstance(MSO mvpd, String mvpdUserID,
      AuthServices authServices, AccountAnalyticsService accountAnalyticsService, Prefs prefs,
      AccountRepository accountRepository, RatingsRepository ratingsRepository,
      ProfileSignInManagerFactory profileSignInManagerFactory,
      TVEAuthenticationRepository tveAuthenticationRepository, TokenManager tokenManager,
      AnalyticsTracker analyticsTracker, AuthServicesRepository authServicesRepository,
      SessionAnalyticsServices sessionAnalyticsServices,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      CoroutineContext ioDispatcher) {
    // Nothing is checked or transformed here. The use case receives exactly the values that get or
    // the direct caller supplied.
    return new TVEAccountLoginUseCase(mvpd, mvpdUserID, authServices, accountAnalyticsService, prefs, accountRepository, ratingsRepository, profileSignInManagerFactory, tveAuthenticationRepository, tokenManager, analyticsTracker, authServicesRepository, sessionAnalyticsServices, subscriptionStepAnalyticsManager, ioDispatcher);
  }
}
