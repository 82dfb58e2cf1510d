/*
 * Supplies MediaServices to Dagger from a Retrofit instance: get() resolves the Retrofit provider
 * and passes the result to DownloadServicesModule.provideDownloadServices, whose return value is
 * checked for null.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.MediaServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

/**
 * The bound type is MediaServices, the same type that the doorways repository factory in this
 * package takes as a dependency.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadServicesModule_ProvideDownloadServicesFactory implements Factory<MediaServices> {
  private final DownloadServicesModule module;

  // Retrofit is resolved on each get(), not when the factory is created.
  private final Provider<Retrofit> retrofitProvider;

  public DownloadServicesModule_ProvideDownloadServicesFactory(DownloadServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaServices get() {
    return provideDownloadServices(module, retrofitProvider.get());
  }

  public static DownloadServicesModule_ProvideDownloadServicesFactory create(
      DownloadServicesModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider; the other overload
    // uses its provider as given.
    return new DownloadServicesModule_ProvideDownloadServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DownloadServicesModule_ProvideDownloadServicesFactory create(
      DownloadServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new DownloadServicesModule_ProvideDownloadServicesFactory(module, retrofitProvider);
  }

  public static MediaServices provideDownloadServices(DownloadServicesModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadServices(retrofit));
  }
}
