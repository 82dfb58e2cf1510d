/*
 * Builds the profile-services Retrofit by passing an OkHttpClient to
 * ProfileServicesModule.provideAuthServicesRetrofit. That method sets the client, the base URL,
 * Gson conversion and the coroutine call adapter. get() reads the client provider once per call
 * and returns the module's result after a null check.
 */
package com.music.choice.app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileServicesModule_ProvideAuthServicesRetrofitFactory implements Factory<Retrofit> {
  private final ProfileServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProfileServicesModule_ProvideAuthServicesRetrofitFactory(ProfileServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is kept, so each call builds a new Retrofit through the module's Retrofit.Builder.
    return provideAuthServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static ProfileServicesModule_ProvideAuthServicesRetrofitFactory create(ProfileServicesModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Wrapped with Providers.asDaggerProvider for the constructor.
    return new ProfileServicesModule_ProvideAuthServicesRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static ProfileServicesModule_ProvideAuthServicesRetrofitFactory create(ProfileServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ProfileServicesModule_ProvideAuthServicesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAuthServicesRetrofit(ProfileServicesModule instance,
      OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServicesRetrofit(okHttpClient));
  }
}
