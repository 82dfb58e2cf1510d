/*
 * Builds the AuthServicesRepository for Dagger by handing AuthServices, the TVE authentication
 * repository and an IO coroutine context to AuthServicesModule.provideAuthServicesRepository. Each
 * get resolves the three providers in that order and then calls the module. The static create
 * overloads differ only in whether the providers they take still need adapting to the Dagger
 * provider type.
 */
package com.music.choice.app.di;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.api.AuthServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthServicesModule_ProvideAuthServicesRepositoryFactory implements Factory<AuthServicesRepository> {
  private final AuthServicesModule module;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  // Coroutine context passed to the repository as its IO dispatcher.
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public AuthServicesModule_ProvideAuthServicesRepositoryFactory(AuthServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthServicesRepository get() {
    // Providers are called in argument order on every call. Nothing is cached here, so each call
    // produces a new result unless the providers or the module reuse one.
    return provideAuthServicesRepository(module, authServicesProvider.get(), authenticationRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthServicesModule_ProvideAuthServicesRepositoryFactory create(
      AuthServicesModule module, javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Each javax.inject.Provider is wrapped via Providers.asDaggerProvider; the other overload
    // takes dagger.internal providers and stores them directly.
    return new AuthServicesModule_ProvideAuthServicesRepositoryFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AuthServicesModule_ProvideAuthServicesRepositoryFactory create(
      AuthServicesModule module, Provider<AuthServices> authServicesProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new AuthServicesModule_ProvideAuthServicesRepositoryFactory(module, authServicesProvider, authenticationRepositoryProvider, ioDispatcherProvider);
  }

  public static AuthServicesRepository provideAuthServicesRepository(AuthServicesModule instance,
      AuthServices authServices, TVEAuthenticationRepository authenticationRepository,
      CoroutineContext ioDispatcher) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServicesRepository(authServices, authenticationRepository, ioDispatcher));
  }
}
