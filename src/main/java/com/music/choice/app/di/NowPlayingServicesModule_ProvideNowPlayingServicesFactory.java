/*
 * Creates the NowPlayingServices API object from a Retrofit by calling
 * NowPlayingServicesModule.provideNowPlayingServices. get() asks the Retrofit provider once per
 * call. The static helper then calls the module and rejects a null result.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.NowPlayingServices;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NowPlayingServicesModule_ProvideNowPlayingServicesFactory implements Factory<NowPlayingServices> {
  private final NowPlayingServicesModule module;

  /**
   * Read on every get(); this class keeps neither the Retrofit nor the service built from it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NowPlayingServicesModule_ProvideNowPlayingServicesFactory(NowPlayingServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NowPlayingServices get() {
    return provideNowPlayingServices(module, retrofitProvider.get());
  }

  public static NowPlayingServicesModule_ProvideNowPlayingServicesFactory create(NowPlayingServicesModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider to match the
    // constructor.
    return new NowPlayingServicesModule_ProvideNowPlayingServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NowPlayingServicesModule_ProvideNowPlayingServicesFactory create(NowPlayingServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    // Takes dagger.internal providers as they are, with no wrapping.
    return new NowPlayingServicesModule_ProvideNowPlayingServicesFactory(module, retrofitProvider);
  }

  public static NowPlayingServices provideNowPlayingServices(NowPlayingServicesModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNowPlayingServices(retrofit));
  }
}
