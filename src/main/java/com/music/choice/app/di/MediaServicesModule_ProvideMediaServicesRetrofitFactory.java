/*
 * Builds a Retrofit instance from an OkHttpClient by calling
 * MediaServicesModule.provideMediaServicesRetrofit. The client is fetched from its provider inside
 * get(), and that provider is of the type the HTTP client factory in this package produces. The
 * resulting Retrofit is null-checked and is the input of the MediaServices factory.
 */
package com.music.choice.app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaServicesModule_ProvideMediaServicesRetrofitFactory implements Factory<Retrofit> {
  private final MediaServicesModule module;

  /**
   * Queried only in get(); constructing this factory creates no HTTP client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MediaServicesModule_ProvideMediaServicesRetrofitFactory(MediaServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideMediaServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static MediaServicesModule_ProvideMediaServicesRetrofitFactory create(MediaServicesModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Wraps the javax.inject provider so the stored field is always Dagger's Provider type.
    return new MediaServicesModule_ProvideMediaServicesRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static MediaServicesModule_ProvideMediaServicesRetrofitFactory create(MediaServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MediaServicesModule_ProvideMediaServicesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideMediaServicesRetrofit(MediaServicesModule instance,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaServicesRetrofit(okHttpClient));
  }
}
