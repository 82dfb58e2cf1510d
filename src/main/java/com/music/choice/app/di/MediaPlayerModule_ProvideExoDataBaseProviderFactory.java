/*
 * Supplies an ExoDatabaseProvider from the Application through
 * MediaPlayerModule.provideExoDataBaseProvider. The same type is an input to both
 * MediaPlayerModule_ProvideDownloadCacheFactory and
 * MediaPlayerModule_ProvideDownloadManagerFactory. get() reads the Application from its provider,
 * passes it to the static helper, and returns whatever the module builds once it passes the null
 * check.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideExoDataBaseProviderFactory implements Factory<ExoDatabaseProvider> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  public MediaPlayerModule_ProvideExoDataBaseProviderFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExoDatabaseProvider get() {
    // Nothing is stored, so each call fetches the Application and calls the module again.
    return provideExoDataBaseProvider(module, applicationProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider.
   */
  public static MediaPlayerModule_ProvideExoDataBaseProviderFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideExoDataBaseProviderFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayerModule_ProvideExoDataBaseProviderFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideExoDataBaseProviderFactory(module, applicationProvider);
  }

  public static ExoDatabaseProvider provideExoDataBaseProvider(MediaPlayerModule instance,
      Application application) {
    // checkNotNullFromProvides rejects a null database provider with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoDataBaseProvider(application));
  }
}
