/*
 * Turns a DataSource.Factory into a ProgressiveMediaSource.Factory by delegating to
 * MediaPlayerModule. The DataSource.Factory is fetched from its provider on each get() and passed
 * directly to provideProgressiveMediaSourceFactory, which null-checks the module's return. Both
 * create overloads end in the same constructor; the javax.inject one first wraps its argument with
 * Providers.asDaggerProvider.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory implements Factory<ProgressiveMediaSource.Factory> {
  private final MediaPlayerModule module;

  /**
   * The upstream data source factory. Its provider is queried at get() time, never at
   * construction.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory(MediaPlayerModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ProgressiveMediaSource.Factory get() {
    // Nothing is cached here, so two get() calls invoke the module twice.
    return provideProgressiveMediaSourceFactory(module, dataSourceFactoryProvider.get());
  }

  public static MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory(module, Providers.asDaggerProvider(dataSourceFactoryProvider));
  }

  public static MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory create(MediaPlayerModule module,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory(module, dataSourceFactoryProvider);
  }

  public static ProgressiveMediaSource.Factory provideProgressiveMediaSourceFactory(MediaPlayerModule instance,
      DataSource.Factory dataSourceFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressiveMediaSourceFactory(dataSourceFactory));
  }
}
