/*
 * Yields a Retrofit instance built by TokenInterceptorModule around an OkHttpClient. get()
 * resolves the client from its provider and passes it to provideTokenRetrofit, which null-checks
 * the module's result. The client type it consumes matches what
 * TokenInterceptorModule_ProvideHttpClientFactory produces.
 */
package com.music.choice.app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TokenInterceptorModule_ProvideTokenRetrofitFactory implements Factory<Retrofit> {
  private final TokenInterceptorModule module;

  /**
   * Resolved on each get() call, so this factory holds no client of its own.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public TokenInterceptorModule_ProvideTokenRetrofitFactory(TokenInterceptorModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideTokenRetrofit(module, okHttpClientProvider.get());
  }

  public static TokenInterceptorModule_ProvideTokenRetrofitFactory create(TokenInterceptorModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Adapts the javax.inject provider so it fits the constructor's Dagger Provider parameter.
    return new TokenInterceptorModule_ProvideTokenRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static TokenInterceptorModule_ProvideTokenRetrofitFactory create(TokenInterceptorModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TokenInterceptorModule_ProvideTokenRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideTokenRetrofit(TokenInterceptorModule instance,
      OkHttpClient okHttpClient) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRetrofit(okHttpClient));
  }
}
