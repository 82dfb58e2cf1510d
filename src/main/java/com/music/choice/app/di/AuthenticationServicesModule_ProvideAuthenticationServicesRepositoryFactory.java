/*
 * Builds an AuthenticationServicesRepository when asked by reading five dependencies from stored
 * providers and handing them, with the module, to the module's
 * provideAuthenticationServicesRepository. Providers are kept at construction and read only inside
 * get. The factory keeps no instance, so repeated get calls run the module method again. The
 * create overloads accept javax.inject or Dagger providers, and get goes through the static
 * provide method, the single path into the module.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.AuthenticationServices;
import com.garmetia.core.room.daos.AccountDao;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

import retrofit2.Retrofit;

public final class AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory implements Factory<AuthenticationServicesRepository> {
  private final AuthenticationServicesModule module;

  /**
   * AuthServices and the AuthenticationServices held below are distinct types with separate
   * providers; the module builds the latter from the authServices Retrofit.
   */
  private final Provider<AuthServices> authServicesProvider;

  /**
   * Supplies the context the module receives under the ioDispatcher qualifier.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<AuthenticationServices> authenticationServicesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * DAO for stored accounts, passed through to the repository.
   */
  private final Provider<AccountDao> accountDaoProvider;

  public AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AccountDao> accountDaoProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationServicesProvider = authenticationServicesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AuthenticationServicesRepository get() {
    // Reads providers in the module method's order: authServices, ioDispatcher,
    // authenticationServices, profileRepository, accountDao. A provider that throws stops
    // construction before the module method runs.
    return provideAuthenticationServicesRepository(module, authServicesProvider.get(), ioDispatcherProvider.get(), authenticationServicesProvider.get(), profileRepositoryProvider.get(), accountDaoProvider.get());
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<AuthenticationServices> authenticationServicesProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<AccountDao> accountDaoProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields hold one
    // provider type.
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(authenticationServicesProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(accountDaoProvider));
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<AccountDao> accountDaoProvider) {
    // Stores Dagger providers as given, with no wrapping.
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, authServicesProvider, ioDispatcherProvider, authenticationServicesProvider, profileRepositoryProvider, accountDaoProvider);
  }

  public static AuthenticationServicesRepository provideAuthenticationServicesRepository(AuthenticationServicesModule instance,
      AuthServices authServices, CoroutineContext ioDispatcher,
      AuthenticationServices authenticationServices, ProfileRepository profileRepository, AccountDao accountDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationServicesRepository(authServices, ioDispatcher, authenticationServices, profileRepository, accountDao));
  }
}
