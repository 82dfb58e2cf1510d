/*
 * Produces a Cache from a directory File and an ExoDatabaseProvider through
 * MediaPlayerModule.provideDownloadCache. The File has the type that
 * MediaPlayerModule_ProvideDownloadDirectoryFactory yields, and the database provider has the type
 * that MediaPlayerModule_ProvideExoDataBaseProviderFactory yields. The Cache in turn is the type
 * that the cache data source and download manager factories take.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.io.File;

public final class MediaPlayerModule_ProvideDownloadCacheFactory implements Factory<Cache> {
  private final MediaPlayerModule module;

  private final Provider<File> downloadDirProvider;

  private final Provider<ExoDatabaseProvider> databaseProviderProvider;

  public MediaPlayerModule_ProvideDownloadCacheFactory(MediaPlayerModule module,
      Provider<File> downloadDirProvider, Provider<ExoDatabaseProvider> databaseProviderProvider) {
    this.module = module;
    this.downloadDirProvider = downloadDirProvider;
    this.databaseProviderProvider = databaseProviderProvider;
  }

  @Override
  public Cache get() {
    // The directory is resolved before the database provider, following left-to-right argument
    // order, and both are fetched again on every call.
    return provideDownloadCache(module, downloadDirProvider.get(), databaseProviderProvider.get());
  }

  /**
   * javax.inject overload; each provider is wrapped by Providers.asDaggerProvider.
   */
  public static MediaPlayerModule_ProvideDownloadCacheFactory create(MediaPlayerModule module,
      javax.inject.Provider<File> downloadDirProvider,
      javax.inject.Provider<ExoDatabaseProvider> databaseProviderProvider) {
    return new MediaPlayerModule_ProvideDownloadCacheFactory(module, Providers.asDaggerProvider(downloadDirProvider), Providers.asDaggerProvider(databaseProviderProvider));
  }

  public static MediaPlayerModule_ProvideDownloadCacheFactory create(MediaPlayerModule module,
      Provider<File> downloadDirProvider, Provider<ExoDatabaseProvider> databaseProviderProvider) {
    return new MediaPlayerModule_ProvideDownloadCacheFactory(module, downloadDirProvider, databaseProviderProvider);
  }

  public static Cache provideDownloadCache(MediaPlayerModule instance, File downloadDir,
      ExoDatabaseProvider databaseProvider) {
    // A null from the module raises NullPointerException; no fallback cache is made.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadCache(downloadDir, databaseProvider));
  }
}
