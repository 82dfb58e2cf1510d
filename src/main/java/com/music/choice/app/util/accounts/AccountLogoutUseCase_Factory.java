/*
 * Builds AccountLogoutUseCase objects from fourteen dependencies that are held as providers and
 * resolved only when an instance is requested. A caller first obtains the factory through one of
 * the two create overloads, then calls get(); the overloads differ only in whether the providers
 * arrive as javax.inject providers or as Dagger internal providers. get() pulls a current value
 * from every provider and passes the values in a fixed order to newInstance, the one place that
 * invokes the AccountLogoutUseCase constructor. Apart from its final provider references the
 * factory keeps no state, so one factory can serve any number of get() calls.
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
import com.music.choice.app.util.profiles.ProfileSignOutManagerFactory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

/**
 * These suppressions only silence compiler warnings and have no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountLogoutUseCase_Factory {
  // Each of the fourteen fields holds a provider rather than the dependency itself, so nothing is
  // resolved until get() runs; all are final and assigned once in the constructor.
  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AccountRepository> accountServicesRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<ProfileSignOutManagerFactory> profileSignOutManagerFactoryProvider;

  private final Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

  // Resolved like the others on every get(); the CoroutineContext it yields is passed to the use
  // case as its ioDispatcher argument.
  private final Provider<CoroutineContext> ioDispatcherProvider;

  // Stores the providers exactly as given and calls none of them, with no null checks, so a null
  // provider only fails later as a NullPointerException inside get(). The parameter order matches
  // newInstance and the AccountLogoutUseCase constructor, and the create overloads rely on that
  // order.
  public AccountLogoutUseCase_Factory(
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AccountRepository> accountServicesRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileSignOutManagerFactory> profileSignOutManagerFactoryProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.accountServicesRepositoryProvider = accountServicesRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.profileSignOutManagerFactoryProvider = profileSignOutManagerFactoryProvider;
    this.accountAnalyticsServiceProvider = accountAnalyticsServiceProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.authServicesProvider = authServicesProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.tveAuthenticationRepositoryProvider = tveAuthenticationRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefsProvider = prefsProvider;
    this.profileSignInManagerFactoryProvider = profileSignInManagerFactoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Each call queries every provider and builds a new AccountLogoutUseCase with new, so two calls
  // never return the same use case object; whether the dependencies inside are shared depends on
  // how each provider was bound. Java evaluates arguments left to right, so the providers are
  // queried in parameter order, from session analytics through to the I/O dispatcher.
  public AccountLogoutUseCase get() {
    return newInstance(sessionAnalyticsServicesProvider.get(), tokenManagerProvider.get(), accountServicesRepositoryProvider.get(), ratingsRepositoryProvider.get(), profileSignOutManagerFactoryProvider.get(), accountAnalyticsServiceProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), authServicesProvider.get(), authServicesRepositoryProvider.get(), tveAuthenticationRepositoryProvider.get(), analyticsTrackerProvider.get(), prefsProvider.get(), profileSignInManagerFactoryProvider.get(), ioDispatcherProvider.get());
  }

  // For callers holding standard javax.inject providers: each one is adapted with
  // Providers.asDaggerProvider before reaching the constructor, so the fields hold one provider
  // type whichever overload built the factory.
  public static AccountLogoutUseCase_Factory create(
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<AccountRepository> accountServicesRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<ProfileSignOutManagerFactory> profileSignOutManagerFactoryProvider,
      javax.inject.Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // For example, a javax.inject Provider<Prefs> given as prefsProvider becomes a Dagger
    // Provider<Prefs> that forwards get() to it, and it lands in the twelfth constructor slot;
    // resolution still waits until get() is called on this factory.
    return new AccountLogoutUseCase_Factory(Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(accountServicesRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(profileSignOutManagerFactoryProvider), Providers.asDaggerProvider(accountAnalyticsServiceProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(tveAuthenticationRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileSignInManagerFactoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  // For callers that already hold Dagger's internal Provider type; the references are passed
  // straight to the constructor with no wrapping.
  public static AccountLogoutUseCase_Factory create(
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AccountRepository> accountServicesRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<ProfileSignOutManagerFactory> profileSignOutManagerFactoryProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new AccountLogoutUseCase_Factory(sessionAnalyticsServicesProvider, tokenManagerProvider, accountServicesRepositoryProvider, ratingsRepositoryProvider, profileSignOutManagerFactoryProvider, accountAnalyticsServiceProvider, subscriptionStepAnalyticsManagerProvider, authServicesProvider, authServicesRepositoryProvider, tveAuthenticationRepositoryProvider, analyticsTrackerProvider, prefsProvider, profileSignInManagerFactoryProvider, ioDispatcherProvider);
  }

  // The only code that runs the AccountLogoutUseCase constructor; it takes already-resolved
  // dependencies, so it can be called without any providers. Arguments are forwarded in the order
  // they arrive, so a change to the constructor's parameter list has to be repeated here and in
  // get().
  public static AccountLogoutUseCase newInstance(
      SessionAnalyticsServices sessionAnalyticsServices, TokenManager tokenManager,
      AccountRepository accountServicesRepository, RatingsRepository ratingsRepository,
      ProfileSignOutManagerFactory profileSignOutManagerFactory,
      AccountAnalyticsService accountAnalyticsService,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      AuthServices authServices, AuthServicesRepository authServicesRepository,
      TVEAuthenticationRepository tveAuthenticationRepository,
      AnalyticsTracker analyticsTracker, Prefs prefs,
      ProfileSignInManagerFactory profileSignInManagerFactory, CoroutineContext ioDispatcher) {
    return new AccountLogoutUseCase(sessionAnalyticsServices, tokenManager, accountServicesRepository, ratingsRepository, profileSignOutManagerFactory, accountAnalyticsService, subscriptionStepAnalyticsManager, authServices, authServicesRepository, tveAuthenticationRepository, analyticsTracker, prefs, profileSignInManagerFactory, ioDispatcher);
  }
}
