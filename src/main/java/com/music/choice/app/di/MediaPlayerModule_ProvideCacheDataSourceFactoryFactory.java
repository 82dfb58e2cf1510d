/*
 * Yields a CacheDataSource.Factory by resolving a Cache and an HttpDataSource.Factory from their
 * providers and handing both to MediaPlayerModule.provideCacheDataSourceFactory. Each get() asks
 * both providers afresh and calls the module again. This class keeps no result of its own, so any
 * sharing of instances is decided by the providers passed in.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  private final MediaPlayerModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public MediaPlayerModule_ProvideCacheDataSourceFactoryFactory(MediaPlayerModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Java evaluates arguments left to right, so the cache is resolved before the HTTP factory; if
    // the cache provider throws, the HTTP factory is never requested.
    return provideCacheDataSourceFactory(module, cacheProvider.get(), httpDataSourceFactoryProvider.get());
  }

  /**
   * Accepts plain javax.inject providers and adapts each with Providers.asDaggerProvider before
   * storing them.
   */
  public static MediaPlayerModule_ProvideCacheDataSourceFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideCacheDataSourceFactoryFactory(module, Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(httpDataSourceFactoryProvider));
  }

  public static MediaPlayerModule_ProvideCacheDataSourceFactoryFactory create(MediaPlayerModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideCacheDataSourceFactoryFactory(module, cacheProvider, httpDataSourceFactoryProvider);
  }

  public static CacheDataSource.Factory provideCacheDataSourceFactory(MediaPlayerModule instance,
      Cache cache, HttpDataSource.Factory httpDataSourceFactory) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSourceFactory(cache, httpDataSourceFactory));
  }
}
