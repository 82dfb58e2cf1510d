/*
 * Supplies the Retrofit for the personalization module by passing an OkHttpClient from
 * okHttpClientProvider to the module's provideProfilePlaylistServicesRetrofit method. The factory
 * stores only the module and the provider, so it holds no built Retrofit between calls. Each get()
 * call repeats the module call.
 */
package com.music.choice.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PersonalizationServicesModule_ProvideProfilePlaylistServicesRetrofitFactory implements Factory<Retrofit> {
  private final PersonalizationServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PersonalizationServicesModule_ProvideProfilePlaylistServicesRetrofitFactory(
      PersonalizationServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideProfilePlaylistServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static PersonalizationServicesModule_ProvideProfilePlaylistServicesRetrofitFactory create(
      PersonalizationServicesModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PersonalizationServicesModule_ProvideProfilePlaylistServicesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideProfilePlaylistServicesRetrofit(
      PersonalizationServicesModule instance, OkHttpClient okHttpClient) {
    // A null returned by the module becomes an exception here, which keeps null Retrofit values
    // out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePlaylistServicesRetrofit(okHttpClient));
  }
}
