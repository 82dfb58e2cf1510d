/*
 * Supplies AuthenticationServices to a Dagger graph by passing a Retrofit from retrofitProvider to
 * the module's provideAuthServices method. get() pulls a value from the provider on every call and
 * keeps nothing between calls, so whether the same Retrofit is reused depends only on the provider
 * supplied to create or to the constructor.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.AuthenticationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationServicesModule_ProvideAuthServicesFactory implements Factory<AuthenticationServices> {
  private final AuthenticationServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationServicesModule_ProvideAuthServicesFactory(AuthenticationServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationServices get() {
    return provideAuthServices(module, retrofitProvider.get());
  }

  public static AuthenticationServicesModule_ProvideAuthServicesFactory create(
      AuthenticationServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticationServicesModule_ProvideAuthServicesFactory(module, retrofitProvider);
  }

  public static AuthenticationServices provideAuthServices(AuthenticationServicesModule instance,
      Retrofit retrofit) {
    // A null result from the module method throws here instead of being handed to whatever depends
    // on AuthenticationServices.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServices(retrofit));
  }
}
