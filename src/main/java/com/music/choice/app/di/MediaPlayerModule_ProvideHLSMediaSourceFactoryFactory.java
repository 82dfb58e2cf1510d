/*
 * Supplies an HlsMediaSource.Factory that MediaPlayerModule.provideHLSMediaSourceFactory builds
 * from a DataSource.Factory, the type that
 * MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory yields. get() fetches that data source
 * factory and passes it through the static helper, which rejects a null result.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory implements Factory<HlsMediaSource.Factory> {
  private final MediaPlayerModule module;

  private final Provider<DataSource.Factory> factoryProvider;

  public MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory(MediaPlayerModule module,
      Provider<DataSource.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HlsMediaSource.Factory get() {
    // Each get() makes a new module call; nothing is cached between calls.
    return provideHLSMediaSourceFactory(module, factoryProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<DataSource.Factory> factoryProvider) {
    return new MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory create(MediaPlayerModule module,
      Provider<DataSource.Factory> factoryProvider) {
    return new MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory(module, factoryProvider);
  }

  public static HlsMediaSource.Factory provideHLSMediaSourceFactory(MediaPlayerModule instance,
      DataSource.Factory factory) {
    // Can be used without a provider when a DataSource.Factory is already at hand; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHLSMediaSourceFactory(factory));
  }
}
