/*
 * Builds a DashMediaSource.Factory from an HttpDataSource.Factory, the type that the HTTP
 * data-source factory in this package supplies. get() pulls the HttpDataSource.Factory from its
 * provider and passes it to the static providesDashMediaSourceFactory, which calls the module and
 * null-checks the result. The two create overloads differ only in whether the provider is wrapped
 * first.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory implements Factory<DashMediaSource.Factory> {
  private final MediaPlayerModule module;

  /**
   * Holds the HTTP data source provider; it is not queried until get() runs.
   */
  private final Provider<HttpDataSource.Factory> factoryProvider;

  public MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory(MediaPlayerModule module,
      Provider<HttpDataSource.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DashMediaSource.Factory get() {
    return providesDashMediaSourceFactory(module, factoryProvider.get());
  }

  public static MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<HttpDataSource.Factory> factoryProvider) {
    // Wraps the javax.inject provider so the constructor receives Dagger's Provider type.
    return new MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory create(MediaPlayerModule module,
      Provider<HttpDataSource.Factory> factoryProvider) {
    return new MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory(module, factoryProvider);
  }

  public static DashMediaSource.Factory providesDashMediaSourceFactory(MediaPlayerModule instance,
      HttpDataSource.Factory factory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDashMediaSourceFactory(factory));
  }
}
