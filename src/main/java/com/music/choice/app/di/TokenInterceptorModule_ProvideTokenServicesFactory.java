/*
 * Creates TokenServices from a Retrofit instance via TokenInterceptorModule. get() resolves the
 * Retrofit provider, and the static provideTokenServices delegates to the module and rejects null.
 * The Retrofit type it consumes is the one TokenInterceptorModule_ProvideTokenRetrofitFactory
 * produces, so the module's client, Retrofit and service factories can form a chain by type.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.TokenServices;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TokenInterceptorModule_ProvideTokenServicesFactory implements Factory<TokenServices> {
  private final TokenInterceptorModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TokenInterceptorModule_ProvideTokenServicesFactory(TokenInterceptorModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenServices get() {
    // The Retrofit is fetched from its provider on every call; this factory caches nothing.
    return provideTokenServices(module, retrofitProvider.get());
  }

  public static TokenInterceptorModule_ProvideTokenServicesFactory create(TokenInterceptorModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TokenInterceptorModule_ProvideTokenServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static TokenInterceptorModule_ProvideTokenServicesFactory create(TokenInterceptorModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TokenInterceptorModule_ProvideTokenServicesFactory(module, retrofitProvider);
  }

  public static TokenServices provideTokenServices(TokenInterceptorModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenServices(retrofit));
  }
}
