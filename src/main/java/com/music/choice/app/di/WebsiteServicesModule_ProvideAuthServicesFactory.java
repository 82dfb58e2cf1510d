/*
 * Supplies WebsiteServices on request: get() takes a Retrofit from its provider and hands it to
 * the module's provideAuthServices, rejecting a null result. The static create overloads build the
 * factory, and the static provide method can be called without a factory instance.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.WebsiteServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class WebsiteServicesModule_ProvideAuthServicesFactory implements Factory<WebsiteServices> {
  private final WebsiteServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebsiteServicesModule_ProvideAuthServicesFactory(WebsiteServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebsiteServices get() {
    // Asks the provider for a Retrofit on every call; nothing is cached here.
    return provideAuthServices(module, retrofitProvider.get());
  }

  public static WebsiteServicesModule_ProvideAuthServicesFactory create(
      WebsiteServicesModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject.Provider as a Dagger provider; passing a Dagger provider selects the
    // more specific overload below instead.
    return new WebsiteServicesModule_ProvideAuthServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static WebsiteServicesModule_ProvideAuthServicesFactory create(
      WebsiteServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new WebsiteServicesModule_ProvideAuthServicesFactory(module, retrofitProvider);
  }

  public static WebsiteServices provideAuthServices(WebsiteServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServices(retrofit));
  }
}
