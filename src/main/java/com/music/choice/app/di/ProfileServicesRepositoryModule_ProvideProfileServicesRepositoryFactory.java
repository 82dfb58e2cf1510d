/*
 * Builds the ProfileRepository by calling
 * ProfileServicesRepositoryModule.provideProfileServicesRepository. Its inputs are auth services,
 * two DAOs, two analytics services and two CoroutineContext values. The constructor, or either
 * create overload, stores one provider per input, and get() pulls each in turn and passes them to
 * the static helper, which throws if the module returns null. Because two inputs share the type
 * CoroutineContext, only their position keeps them in the right order.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;
import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory implements Factory<ProfileRepository> {
  /**
   * Receives every collected input; this class never builds the repository itself.
   */
  private final ProfileServicesRepositoryModule module;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

  /**
   * Both dispatcher providers have type Provider<CoroutineContext>, so the compiler cannot catch a
   * swap. ioDispatcher must come sixth and backgroundDispatcher seventh in every constructor,
   * create and module call.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  /**
   * Parameter order here decides which provider lands in which field; the two CoroutineContext
   * parameters would accept each other's values without error.
   */
  public ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory(ProfileServicesRepositoryModule module,
      Provider<AuthServices> authServicesProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.profileAnalyticsServiceProvider = profileAnalyticsServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public ProfileRepository get() {
    // All seven providers run left to right in field order. If one throws, the later ones never
    // run and no repository is built.
    return provideProfileServicesRepository(module, authServicesProvider.get(), profileDaoProvider.get(), accountDaoProvider.get(), sessionAnalyticsServicesProvider.get(), profileAnalyticsServiceProvider.get(), ioDispatcherProvider.get(), backgroundDispatcherProvider.get());
  }

  public static ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory create(ProfileServicesRepositoryModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<AccountDao> accountDaoProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider in the same position,
    // keeping ioDispatcher before backgroundDispatcher.
    return new ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(accountDaoProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(profileAnalyticsServiceProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory create(ProfileServicesRepositoryModule module,
      Provider<AuthServices> authServicesProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Passes the dagger.internal providers through unchanged, in constructor order.
    return new ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory(module, authServicesProvider, profileDaoProvider, accountDaoProvider, sessionAnalyticsServicesProvider, profileAnalyticsServiceProvider, ioDispatcherProvider, backgroundDispatcherProvider);
  }

  public static ProfileRepository provideProfileServicesRepository(ProfileServicesRepositoryModule instance,
      AuthServices authServices, ProfileDao profileDao, AccountDao accountDao,
      SessionAnalyticsServices sessionAnalyticsServices,
      ProfileAnalyticsService profileAnalyticsService, CoroutineContext ioDispatcher,
      CoroutineContext backgroundDispatcher) {
    // Argument order mirrors the module method; checkNotNullFromProvides throws a
    // NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileServicesRepository(authServices, profileDao, accountDao, sessionAnalyticsServices, profileAnalyticsService, ioDispatcher, backgroundDispatcher));
  }
}
