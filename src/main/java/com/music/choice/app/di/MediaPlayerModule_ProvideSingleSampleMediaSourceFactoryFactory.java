/*
 * Produces a SingleSampleMediaSource.Factory from a DataSource.Factory through MediaPlayerModule.
 * This is the type the caption-manager factory in this package consumes. The DataSource.Factory is
 * resolved in get() and passed to the static provideSingleSampleMediaSourceFactory, which rejects
 * a null result from the module.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory implements Factory<SingleSampleMediaSource.Factory> {
  private final MediaPlayerModule module;

  /**
   * Resolved per get() call. The constructor only stores it, so building this factory triggers no
   * data source creation.
   */
  private final Provider<DataSource.Factory> factoryProvider;

  public MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory(MediaPlayerModule module,
      Provider<DataSource.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SingleSampleMediaSource.Factory get() {
    return provideSingleSampleMediaSourceFactory(module, factoryProvider.get());
  }

  public static MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<DataSource.Factory> factoryProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
    return new MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory create(MediaPlayerModule module,
      Provider<DataSource.Factory> factoryProvider) {
    return new MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory(module, factoryProvider);
  }

  public static SingleSampleMediaSource.Factory provideSingleSampleMediaSourceFactory(MediaPlayerModule instance,
      DataSource.Factory factory) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleSampleMediaSourceFactory(factory));
  }
}
