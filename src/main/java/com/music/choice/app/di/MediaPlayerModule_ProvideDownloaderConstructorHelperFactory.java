/*
 * Supplies a DownloaderConstructorHelper through the media player module. The factory stores the
 * module, a provider of the download Cache and a provider of an HttpDataSource.Factory. Each get()
 * resolves the cache first, then the data source factory. Both are passed to the module, which
 * builds the helper; a null result is rejected.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideDownloaderConstructorHelperFactory implements Factory<DownloaderConstructorHelper> {
  private final MediaPlayerModule module;

  private final Provider<Cache> downloadCacheProvider;

  private final Provider<HttpDataSource.Factory> factoryProvider;

  public MediaPlayerModule_ProvideDownloaderConstructorHelperFactory(MediaPlayerModule module,
      Provider<Cache> downloadCacheProvider,
      Provider<HttpDataSource.Factory> factoryProvider) {
    this.module = module;
    this.downloadCacheProvider = downloadCacheProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DownloaderConstructorHelper get() {
    // The argument order matters: the static helper expects the cache before the data source
    // factory, matching the module method's signature.
    return provideDownloaderConstructorHelper(module, downloadCacheProvider.get(), factoryProvider.get());
  }

  public static MediaPlayerModule_ProvideDownloaderConstructorHelperFactory create(
      MediaPlayerModule module, Provider<Cache> downloadCacheProvider,
      Provider<HttpDataSource.Factory> factoryProvider) {
    return new MediaPlayerModule_ProvideDownloaderConstructorHelperFactory(module, downloadCacheProvider, factoryProvider);
  }

  public static DownloaderConstructorHelper provideDownloaderConstructorHelper(
      MediaPlayerModule module, Cache downloadCache, HttpDataSource.Factory factory) {
    // Because the binding is not @Nullable, a null helper from the module throws here with this
    // message.
    return Preconditions.checkNotNull(module.provideDownloaderConstructorHelper(downloadCache, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
