/*
 * Turns a CacheDataSource.Factory into a DefaultMediaSourceFactory by way of
 * MediaPlayerModule.provideDefaultMediaSourceFactory. Its input has the type that
 * MediaPlayerModule_ProvideCacheDataSourceFactoryFactory yields. Its output has the type that
 * MediaPlayerModule_ProvideExoPlayerFactory consumes, so it sits between cache-backed loading and
 * player creation.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory implements Factory<DefaultMediaSourceFactory> {
  private final MediaPlayerModule module;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory(MediaPlayerModule module,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.module = module;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public DefaultMediaSourceFactory get() {
    // Every call first fetches a cache data source factory from the provider and then asks the
    // module; nothing is stored between calls.
    return provideDefaultMediaSourceFactory(module, cacheDataSourceFactoryProvider.get());
  }

  /**
   * Overload for javax.inject providers, adapted through Providers.asDaggerProvider.
   */
  public static MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory(module, Providers.asDaggerProvider(cacheDataSourceFactoryProvider));
  }

  public static MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory create(MediaPlayerModule module,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory(module, cacheDataSourceFactoryProvider);
  }

  public static DefaultMediaSourceFactory provideDefaultMediaSourceFactory(MediaPlayerModule instance,
      CacheDataSource.Factory cacheDataSourceFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultMediaSourceFactory(cacheDataSourceFactory));
  }
}
