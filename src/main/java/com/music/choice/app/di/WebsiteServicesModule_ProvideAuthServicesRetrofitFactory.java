/*
 * Produces a Retrofit by passing an OkHttpClient from its provider to the module's
 * provideAuthServicesRetrofit and refusing a null return. Instances come from the create
 * overloads; the static provide method runs the same step with explicit arguments.
 */
package com.music.choice.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WebsiteServicesModule_ProvideAuthServicesRetrofitFactory implements Factory<Retrofit> {
  private final WebsiteServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WebsiteServicesModule_ProvideAuthServicesRetrofitFactory(
      WebsiteServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A new OkHttpClient is requested from the provider each time get() runs; any reuse depends on
    // that provider.
    return provideAuthServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static WebsiteServicesModule_ProvideAuthServicesRetrofitFactory create(
      WebsiteServicesModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Adapts a plain javax.inject.Provider.
    return new WebsiteServicesModule_ProvideAuthServicesRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static WebsiteServicesModule_ProvideAuthServicesRetrofitFactory create(
      WebsiteServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new WebsiteServicesModule_ProvideAuthServicesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAuthServicesRetrofit(WebsiteServicesModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null, so a null Retrofit never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServicesRetrofit(okHttpClient));
  }
}
