/*
 * Builds the now-playing OkHttpClient by passing a NowPlayingServicesInterceptor to
 * NowPlayingServicesModule.provideHttpClient. Unlike the navigation client factory, it involves no
 * Application: get() reads only the interceptor provider. The static provideHttpClient then calls
 * the module and rejects a null result.
 */
package com.music.choice.app.di;

import com.music.choice.app.api.NowPlayingServicesInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NowPlayingServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NowPlayingServicesModule module;

  private final Provider<NowPlayingServicesInterceptor> nowPlayingServicesInterceptorProvider;

  public NowPlayingServicesModule_ProvideHttpClientFactory(NowPlayingServicesModule module,
      Provider<NowPlayingServicesInterceptor> nowPlayingServicesInterceptorProvider) {
    this.module = module;
    this.nowPlayingServicesInterceptorProvider = nowPlayingServicesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is asked again on every get() call, and the module builds again
    // each time.
    return provideHttpClient(module, nowPlayingServicesInterceptorProvider.get());
  }

  public static NowPlayingServicesModule_ProvideHttpClientFactory create(NowPlayingServicesModule module,
      javax.inject.Provider<NowPlayingServicesInterceptor> nowPlayingServicesInterceptorProvider) {
    // Bridges a javax.inject provider into the dagger.internal.Provider type before construction.
    return new NowPlayingServicesModule_ProvideHttpClientFactory(module, Providers.asDaggerProvider(nowPlayingServicesInterceptorProvider));
  }

  public static NowPlayingServicesModule_ProvideHttpClientFactory create(NowPlayingServicesModule module,
      Provider<NowPlayingServicesInterceptor> nowPlayingServicesInterceptorProvider) {
    return new NowPlayingServicesModule_ProvideHttpClientFactory(module, nowPlayingServicesInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NowPlayingServicesModule instance,
      NowPlayingServicesInterceptor nowPlayingServicesInterceptor) {
    // A null client from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(nowPlayingServicesInterceptor));
  }
}
