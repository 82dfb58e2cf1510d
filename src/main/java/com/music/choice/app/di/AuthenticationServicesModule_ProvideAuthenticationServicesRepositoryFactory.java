package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;
import com.music.choice.app.repository.AuthenticationServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory implements Factory<AuthenticationServicesRepository> {
  private final AuthenticationServicesModule module;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthenticationServicesRepository get() {
    return provideAuthenticationServicesRepository(module, authServicesProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, authServicesProvider, ioDispatcherProvider);
  }

  public static AuthenticationServicesRepository provideAuthenticationServicesRepository(AuthenticationServicesModule instance,
      AuthServices authServices, CoroutineContext ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationServicesRepository(authServices, ioDispatcher));
  }
}
