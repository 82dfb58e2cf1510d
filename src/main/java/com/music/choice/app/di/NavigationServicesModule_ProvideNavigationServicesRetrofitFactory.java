/*
 * Produces a Retrofit for the navigation services from an OkHttpClient through
 * NavigationServicesModule.provideNavigationServicesRetrofit. Each get() call reads the client
 * provider once, passes the client and the module to the static helper, and returns its non-null
 * result.
 */
package com.music.choice.app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NavigationServicesModule_ProvideNavigationServicesRetrofitFactory implements Factory<Retrofit> {
  private final NavigationServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NavigationServicesModule_ProvideNavigationServicesRetrofitFactory(NavigationServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is kept here, so repeated get() calls go through the module each time.
    return provideNavigationServicesRetrofit(module, okHttpClientProvider.get());
  }

  public static NavigationServicesModule_ProvideNavigationServicesRetrofitFactory create(NavigationServicesModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // javax.inject overload; the wrapped provider is used exactly like the one taken by the other
    // create.
    return new NavigationServicesModule_ProvideNavigationServicesRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static NavigationServicesModule_ProvideNavigationServicesRetrofitFactory create(NavigationServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NavigationServicesModule_ProvideNavigationServicesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideNavigationServicesRetrofit(NavigationServicesModule instance,
      OkHttpClient okHttpClient) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationServicesRetrofit(okHttpClient));
  }
}
