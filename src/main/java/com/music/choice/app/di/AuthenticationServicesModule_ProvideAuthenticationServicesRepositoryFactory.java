package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.AuthenticationServices;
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

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<AuthenticationServices> authenticationServicesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationServicesProvider = authenticationServicesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AuthenticationServicesRepository get() {
    return provideAuthenticationServicesRepository(module, authServicesProvider.get(), ioDispatcherProvider.get(), authenticationServicesProvider.get(), profileRepositoryProvider.get());
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<AuthenticationServices> authenticationServicesProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider) {
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(authenticationServicesProvider), Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory create(AuthenticationServicesModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory(module, authServicesProvider, ioDispatcherProvider, authenticationServicesProvider, profileRepositoryProvider);
  }

  public static AuthenticationServicesRepository provideAuthenticationServicesRepository(AuthenticationServicesModule instance,
      AuthServices authServices, CoroutineContext ioDispatcher,
      AuthenticationServices authenticationServices, ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationServicesRepository(authServices, ioDispatcher, authenticationServices, profileRepository));
  }
}
