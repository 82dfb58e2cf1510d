/*
 * Supplies an HttpDataSource.Factory by calling MediaPlayerModule.provideHttpDataSourceFactory
 * each time get() runs, with no dependencies beyond the module. The static method follows the same
 * path for callers that have no factory instance.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_ProvideHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_ProvideHttpDataSourceFactoryFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactory(module);
  }

  public static MediaPlayerModule_ProvideHttpDataSourceFactoryFactory create(MediaPlayerModule module) {
    return new MediaPlayerModule_ProvideHttpDataSourceFactoryFactory(module);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory(MediaPlayerModule instance) {
    // If the module returns null, this throws NullPointerException, so the consumer never receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory());
  }
}
