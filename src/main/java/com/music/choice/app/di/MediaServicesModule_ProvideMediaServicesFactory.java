/*
 * Produces the MediaServices object by passing a Retrofit instance to
 * MediaServicesModule.provideMediaServices. The Retrofit comes from its provider on each get(),
 * the type the Retrofit factory in this package supplies. The static method rejects a null return,
 * and the MediaServices repository factory consumes the result.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.MediaServices;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaServicesModule_ProvideMediaServicesFactory implements Factory<MediaServices> {
  private final MediaServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MediaServicesModule_ProvideMediaServicesFactory(MediaServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaServices get() {
    // No instance is cached, so each call runs the module method again with whatever Retrofit the
    // provider returns.
    return provideMediaServices(module, retrofitProvider.get());
  }

  public static MediaServicesModule_ProvideMediaServicesFactory create(MediaServicesModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type.
    return new MediaServicesModule_ProvideMediaServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static MediaServicesModule_ProvideMediaServicesFactory create(MediaServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MediaServicesModule_ProvideMediaServicesFactory(module, retrofitProvider);
  }

  public static MediaServices provideMediaServices(MediaServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaServices(retrofit));
  }
}
