/*
 * Supplies AccountRepository objects to a Dagger graph by gathering nine dependencies from
 * providers and passing them, with the module, to AccountModule.provideAccountRepository. The
 * static create overloads build the factory, and the instance get() pulls a current value from
 * each provider. The static provideAccountRepository makes the module call and the null check, so
 * a caller holding plain values can use it without any providers. Nothing is kept here: every
 * get() asks every provider again and calls the module method again, so reuse of one repository
 * depends on scoping applied outside this factory.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.AccountAnalyticsService;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.room.daos.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class AccountModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  /**
   * The module is the receiver on which the static helper calls provideAccountRepository, and the
   * module method builds the repository.
   */
  private final AccountModule module;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

  private final Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This and backgroundDispatcherProvider have the same CoroutineContext type and stay apart only
   * by position, as the ninth and tenth arguments to the module method. Swapping them would still
   * compile but would hand each context to the other parameter.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public AccountModule_ProvideAccountRepositoryFactory(AccountModule module,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthServices> authServicesProvider, Provider<AccountDao> accountDaoProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.module = module;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authServicesProvider = authServicesProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountAnalyticsServiceProvider = accountAnalyticsServiceProvider;
    this.tveAuthenticationRepositoryProvider = tveAuthenticationRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public AccountRepository get() {
    // Providers are read left to right in parameter order on every call, so any provider that
    // creates objects on demand does so each time.
    return provideAccountRepository(module, authServicesRepositoryProvider.get(), authServicesProvider.get(), accountDaoProvider.get(), profileRepositoryProvider.get(), accountAnalyticsServiceProvider.get(), tveAuthenticationRepositoryProvider.get(), analyticsTrackerProvider.get(), ioDispatcherProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider because the constructor takes
   * only dagger.internal.Provider. The module is passed through as it is.
   */
  public static AccountModule_ProvideAccountRepositoryFactory create(AccountModule module,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<AccountDao> accountDaoProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      javax.inject.Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AccountModule_ProvideAccountRepositoryFactory(module, Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(accountDaoProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(accountAnalyticsServiceProvider), Providers.asDaggerProvider(tveAuthenticationRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  /**
   * This overload serves callers that already hold dagger.internal.Provider instances and passes
   * them on without wrapping.
   */
  public static AccountModule_ProvideAccountRepositoryFactory create(AccountModule module,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthServices> authServicesProvider, Provider<AccountDao> accountDaoProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountAnalyticsService> accountAnalyticsServiceProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new AccountModule_ProvideAccountRepositoryFactory(module, authServicesRepositoryProvider, authServicesProvider, accountDaoProvider, profileRepositoryProvider, accountAnalyticsServiceProvider, tveAuthenticationRepositoryProvider, analyticsTrackerProvider, ioDispatcherProvider, backgroundDispatcherProvider);
  }

  public static AccountRepository provideAccountRepository(AccountModule instance,
      AuthServicesRepository authServicesRepository, AuthServices authServices,
      AccountDao accountDao, ProfileRepository profileRepository,
      AccountAnalyticsService accountAnalyticsService,
      TVEAuthenticationRepository tveAuthenticationRepository, AnalyticsTracker analyticsTracker,
      CoroutineContext ioDispatcher, CoroutineContext backgroundDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository fails here instead of reaching the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(authServicesRepository, authServices, accountDao, profileRepository, accountAnalyticsService, tveAuthenticationRepository, analyticsTracker, ioDispatcher, backgroundDispatcher));
  }
}
