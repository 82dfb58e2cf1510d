/*
 * Builds the Retrofit for the authentication module by passing an OkHttpClient from
 * okHttpClientProvider to the module's provideAuthServicesRetrofit method. The provider is read
 * only when get() runs, so no client is created at construction time. Each get() call repeats the
 * module call.
 */
package com.music.choice.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthenticationServicesModule_ProvideAuthServicesRetrofitFactory implements Factory<Retrofit> {
  private final AuthenticationServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthenticationServicesModule_ProvideAuthServicesRetrofitFactory(
      AuthenticationServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static AuthenticationServicesModule_ProvideAuthServicesRetrofitFactory create(
      AuthenticationServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthenticationServicesModule_ProvideAuthServicesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAuthServicesRetrofit(AuthenticationServicesModule instance,
      OkHttpClient okHttpClient) {
    // Rejects a null Retrofit from the module with an exception rather than returning it to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServicesRetrofit(okHttpClient));
  }
}
