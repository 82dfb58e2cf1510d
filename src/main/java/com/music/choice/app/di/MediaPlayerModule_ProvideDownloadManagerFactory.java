/*
 * Assembles a DownloadManager from four inputs, the Application, an ExoDatabaseProvider, a
 * DataSource.Factory and a Cache, through MediaPlayerModule.provideDownloadManager. The Cache has
 * the type that MediaPlayerModule_ProvideDownloadCacheFactory yields, and the database provider
 * has the type that MediaPlayerModule_ProvideExoDataBaseProviderFactory yields. The result is the
 * type that MediaPlayerModule_ProvideDownloadTrackerFactory takes. get() resolves all four
 * providers on each call and hands them to the static helper, which checks the result for null.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ExoDatabaseProvider> databaseProviderProvider;

  /**
   * Typed as the general DataSource.Factory; which implementation arrives depends on the provider
   * passed to the constructor.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  private final Provider<Cache> cacheProvider;

  public MediaPlayerModule_ProvideDownloadManagerFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<ExoDatabaseProvider> databaseProviderProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadManager get() {
    // Arguments resolve left to right: application, database provider, data source factory, then
    // cache. An exception from an earlier provider means the later ones are never asked.
    return provideDownloadManager(module, applicationProvider.get(), databaseProviderProvider.get(), dataSourceFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Adapts four javax.inject providers with Providers.asDaggerProvider, keeping their order.
   */
  public static MediaPlayerModule_ProvideDownloadManagerFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ExoDatabaseProvider> databaseProviderProvider,
      javax.inject.Provider<DataSource.Factory> dataSourceFactoryProvider,
      javax.inject.Provider<Cache> cacheProvider) {
    return new MediaPlayerModule_ProvideDownloadManagerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(databaseProviderProvider), Providers.asDaggerProvider(dataSourceFactoryProvider), Providers.asDaggerProvider(cacheProvider));
  }

  public static MediaPlayerModule_ProvideDownloadManagerFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<ExoDatabaseProvider> databaseProviderProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Cache> cacheProvider) {
    return new MediaPlayerModule_ProvideDownloadManagerFactory(module, applicationProvider, databaseProviderProvider, dataSourceFactoryProvider, cacheProvider);
  }

  public static DownloadManager provideDownloadManager(MediaPlayerModule instance,
      Application application, ExoDatabaseProvider databaseProvider,
      DataSource.Factory dataSourceFactory, Cache cache) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(application, databaseProvider, dataSourceFactory, cache));
  }
}
