/*
 * Produces a Retrofit for the now-playing module from an OkHttpClient through
 * NowPlayingServicesModule.provideNavigationServicesRetrofit. That method shares its name with one
 * in NavigationServicesModule but belongs to a different module class. get() reads the client once
 * per call, passes it and the module to the static helper, and returns its non-null result.
 */
package com.music.choice.app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory implements Factory<Retrofit> {
  private final NowPlayingServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory(NowPlayingServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so each call builds through the module again.
    return provideNavigationServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory create(NowPlayingServicesModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Wraps the javax.inject provider so both create overloads reach the one constructor.
    return new NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory create(NowPlayingServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideNavigationServicesRetrofit(NowPlayingServicesModule instance,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationServicesRetrofit(okHttpClient));
  }
}
