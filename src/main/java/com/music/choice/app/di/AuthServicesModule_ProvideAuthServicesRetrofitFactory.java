/*
 * Supplies the authServices Retrofit to Dagger by delegating to
 * AuthServicesModule.provideAuthServicesRetrofit. get() fetches the OkHttpClient from its provider
 * on every call. The static create overloads accept either javax.inject or Dagger providers and
 * wrap the former.
 */
package com.music.choice.app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthServicesModule_ProvideAuthServicesRetrofitFactory implements Factory<Retrofit> {
  private final AuthServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthServicesModule_ProvideAuthServicesRetrofitFactory(AuthServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static AuthServicesModule_ProvideAuthServicesRetrofitFactory create(AuthServicesModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthServicesModule_ProvideAuthServicesRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static AuthServicesModule_ProvideAuthServicesRetrofitFactory create(AuthServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthServicesModule_ProvideAuthServicesRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null never reaches an injection site. The method runs on the module instance passed in.
   */
  public static Retrofit provideAuthServicesRetrofit(AuthServicesModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServicesRetrofit(okHttpClient));
  }
}
