/*
 * Turns a Retrofit instance into the NavigationServices API object through
 * NavigationServicesModule.provideNavigationServices. get() takes one Retrofit from the held
 * provider per call. It passes that Retrofit and the module to the static
 * provideNavigationServices, which fails on a null result.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.NavigationServices;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NavigationServicesModule_ProvideNavigationServicesFactory implements Factory<NavigationServices> {
  private final NavigationServicesModule module;

  /**
   * Asked once per get() call; which Retrofit it returns is decided by whoever built this
   * provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NavigationServicesModule_ProvideNavigationServicesFactory(NavigationServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NavigationServices get() {
    return provideNavigationServices(module, retrofitProvider.get());
  }

  public static NavigationServicesModule_ProvideNavigationServicesFactory create(NavigationServicesModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the constructor's
    // dagger.internal.Provider parameter.
    return new NavigationServicesModule_ProvideNavigationServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NavigationServicesModule_ProvideNavigationServicesFactory create(NavigationServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationServicesModule_ProvideNavigationServicesFactory(module, retrofitProvider);
  }

  public static NavigationServices provideNavigationServices(NavigationServicesModule instance,
      Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationServices(retrofit));
  }
}
