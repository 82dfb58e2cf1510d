/*
 * Creates the AuthServices API for Dagger by passing a Retrofit instance from its provider to
 * AuthServicesModule.provideAuthServices. The Retrofit provider is resolved only when get runs,
 * not when the factory is built, and the module's result is checked for null before it is
 * returned.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthServicesModule_ProvideAuthServicesFactory implements Factory<AuthServices> {
  private final AuthServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServicesModule_ProvideAuthServicesFactory(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthServices get() {
    return provideAuthServices(module, retrofitProvider.get());
  }

  public static AuthServicesModule_ProvideAuthServicesFactory create(AuthServicesModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so the field keeps the
    // dagger.internal type.
    return new AuthServicesModule_ProvideAuthServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AuthServicesModule_ProvideAuthServicesFactory create(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServicesModule_ProvideAuthServicesFactory(module, retrofitProvider);
  }

  public static AuthServices provideAuthServices(AuthServicesModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServices(retrofit));
  }
}
