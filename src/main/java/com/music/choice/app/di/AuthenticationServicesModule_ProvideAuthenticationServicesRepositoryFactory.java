package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;
import com.music.choice.app.repository.AuthenticationServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

import retrofit2.Retrofit;

public final class AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory implements Factory<AuthenticationServicesRepository> {
  private final AuthenticationServicesModule module;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationServicesRepository get() {
    return provideAuthenticationServicesRepository(module, authServicesProvider.get(), ioDispatcherProvider.get(), retrofitProvider.get());
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(retrofitProvider));
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, authServicesProvider, ioDispatcherProvider, retrofitProvider);
  }

  public static AuthenticationServicesRepository provideAuthenticationServicesRepository(AuthenticationServicesModule instance,
      AuthServices authServices, CoroutineContext ioDispatcher, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationServicesRepository(authServices, ioDispatcher, retrofit));
  }
}
