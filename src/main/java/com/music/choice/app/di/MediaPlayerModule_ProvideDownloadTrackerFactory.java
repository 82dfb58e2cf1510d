/*
 * Creates an MCDownloadTracker from five inputs, the Application, a DataSource.Factory, a
 * DownloadManager, a DownloadDao and Prefs, all passed to
 * MediaPlayerModule.provideDownloadTracker. Its DownloadManager has the type that
 * MediaPlayerModule_ProvideDownloadManagerFactory yields, so asking for a tracker also asks the
 * manager provider for a value. get() pulls one value from each provider per call and then runs
 * the static helper, which null-checks the module's result.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.garmetia.core.Prefs;
import com.garmetia.core.room.daos.DownloadDao;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.music.choice.app.util.player.MCDownloadTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDownloadTrackerFactory implements Factory<MCDownloadTracker> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * DownloadDao and Prefs come from com.garmetia.core rather than from the player library; their
   * providers are supplied by whoever creates this factory.
   */
  private final Provider<DownloadDao> downloadDaoProvider;

  private final Provider<Prefs> prefsProvider;

  public MediaPlayerModule_ProvideDownloadTrackerFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<DownloadDao> downloadDaoProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadDaoProvider = downloadDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MCDownloadTracker get() {
    // The five providers are queried in argument order, application first and prefs last. If the
    // download manager provider throws, the DAO and prefs are never requested.
    return provideDownloadTracker(module, applicationProvider.get(), dataSourceFactoryProvider.get(), downloadManagerProvider.get(), downloadDaoProvider.get(), prefsProvider.get());
  }

  /**
   * javax.inject overload; each of the five providers is adapted with Providers.asDaggerProvider
   * and passed on in the same order.
   */
  public static MediaPlayerModule_ProvideDownloadTrackerFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DataSource.Factory> dataSourceFactoryProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<DownloadDao> downloadDaoProvider,
      javax.inject.Provider<Prefs> prefsProvider) {
    return new MediaPlayerModule_ProvideDownloadTrackerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(dataSourceFactoryProvider), Providers.asDaggerProvider(downloadManagerProvider), Providers.asDaggerProvider(downloadDaoProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static MediaPlayerModule_ProvideDownloadTrackerFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<DownloadDao> downloadDaoProvider,
      Provider<Prefs> prefsProvider) {
    return new MediaPlayerModule_ProvideDownloadTrackerFactory(module, applicationProvider, dataSourceFactoryProvider, downloadManagerProvider, downloadDaoProvider, prefsProvider);
  }

  public static MCDownloadTracker provideDownloadTracker(MediaPlayerModule instance,
      Application application, DataSource.Factory dataSourceFactory,
      DownloadManager downloadManager, DownloadDao downloadDao, Prefs prefs) {
    // A null tracker from the module throws NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadTracker(application, dataSourceFactory, downloadManager, downloadDao, prefs));
  }
}
