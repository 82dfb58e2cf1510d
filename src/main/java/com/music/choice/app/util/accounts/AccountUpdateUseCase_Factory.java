/*
 * Creates AccountUpdateUseCase objects by combining three values chosen by the caller at run time
 * (email, password, sellPersonalData) with thirteen dependencies held as providers. Because those
 * three values cannot come from a provider, this class has no argument-free get();
 * AccountUpdateUseCaseFactory_Impl calls get(email, password, sellPersonalData) instead. Each call
 * resolves every provider, and newInstance, the only caller of the AccountUpdateUseCase
 * constructor, receives the runtime values first and the dependencies after them. Apart from its
 * final provider references the class holds no state.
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

/**
 * These suppressions only silence compiler warnings; nothing at run time depends on them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountUpdateUseCase_Factory {
  // Thirteen final provider fields, in a different order from AccountLogoutUseCase_Factory; the
  // order here follows this class's own constructor, and get() and newInstance depend on it.
  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

  private final Provider<AccountRepository> accountServicesRepositoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  // Supplies the CoroutineContext that is passed to the use case as ioDispatcher, resolved again
  // on every get().
  private final Provider<CoroutineContext> ioDispatcherProvider;

  // Only stores the providers. None is called here and none is checked for null, so a missing
  // binding shows up as a NullPointerException on the first get() rather than at construction.
  public AccountUpdateUseCase_Factory(
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<AuthServices> authServicesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<AccountRepository> accountServicesRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.tveAuthenticationRepositoryProvider = tveAuthenticationRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.accountAnalyticsServiceProvider = accountAnalyticsServiceProvider;
    this.authServicesProvider = authServicesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefsProvider = prefsProvider;
    this.profileSignInManagerFactoryProvider = profileSignInManagerFactoryProvider;
    this.accountServicesRepositoryProvider = accountServicesRepositoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Runs once for each create call on AccountUpdateUseCaseFactory_Impl. Each of the thirteen
  // providers is asked for a value in parameter order, since Java evaluates arguments left to
  // right, and a new AccountUpdateUseCase is built. For example, get("x", "y", Boolean.FALSE)
  // yields a use case whose first three constructor slots hold "x", "y" and FALSE, followed by the
  // resolved dependencies.
  public AccountUpdateUseCase get(String email, String password, Boolean sellPersonalData) {
    return newInstance(email, password, sellPersonalData, authServicesRepositoryProvider.get(), tveAuthenticationRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), accountAnalyticsServiceProvider.get(), authServicesProvider.get(), tokenManagerProvider.get(), analyticsTrackerProvider.get(), prefsProvider.get(), profileSignInManagerFactoryProvider.get(), accountServicesRepositoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), ratingsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  // Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so the stored
  // fields share Dagger's internal Provider type whichever overload built the factory.
  public static AccountUpdateUseCase_Factory create(
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      javax.inject.Provider<AccountRepository> accountServicesRepositoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Each wrapper forwards get() to the javax provider it wraps, so resolution still happens only
    // when get() is called on this factory.
    return new AccountUpdateUseCase_Factory(Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(tveAuthenticationRepositoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(accountAnalyticsServiceProvider), Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileSignInManagerFactoryProvider), Providers.asDaggerProvider(accountServicesRepositoryProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  // For providers already of Dagger's internal type; they are stored without any wrapping.
  public static AccountUpdateUseCase_Factory create(
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<AuthServices> authServicesProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider,
      Provider<AccountRepository> accountServicesRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // The references are kept as passed, so factories built from the same provider objects resolve
    // their dependencies through those shared providers.
    return new AccountUpdateUseCase_Factory(authServicesRepositoryProvider, tveAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, accountAnalyticsServiceProvider, authServicesProvider, tokenManagerProvider, analyticsTrackerProvider, prefsProvider, profileSignInManagerFactoryProvider, accountServicesRepositoryProvider, subscriptionStepAnalyticsManagerProvider, ratingsRepositoryProvider, ioDispatcherProvider);
  }

  // The only code that constructs AccountUpdateUseCase. It needs no providers, so it can be called
  // with ready values. The caller's three values come first and the injected ones follow,
  // mirroring the constructor, so any change to that constructor's parameters must be repeated
  // here and in get().
  public static AccountUpdateUseCase newInstance(String email, String password,
      Boolean sellPersonalData, AuthServicesRepository authServicesRepository,
      TVEAuthenticationRepository tveAuthenticationRepository,
      SessionAnalyticsServices sessionAnalyticsServices,
      AccountAnalyticsService accountAnalyticsService, AuthServices authServices,
      TokenManager tokenManager, AnalyticsTracker analyticsTracker, Prefs prefs,
      ProfileSignInManagerFactory profileSignInManagerFactory,
      AccountRepository accountServicesRepository,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      RatingsRepository ratingsRepository, CoroutineContext ioDispatcher) {
    return new AccountUpdateUseCase(email, password, sellPersonalData, authServicesRepository, tveAuthenticationRepository, sessionAnalyticsServices, accountAnalyticsService, authServices, tokenManager, analyticsTracker, prefs, profileSignInManagerFactory, accountServicesRepository, subscriptionStepAnalyticsManager, ratingsRepository, ioDispatcher);
  }
}
