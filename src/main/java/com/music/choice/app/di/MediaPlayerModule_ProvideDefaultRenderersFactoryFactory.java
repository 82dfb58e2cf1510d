/*
 * Supplies a DefaultRenderersFactory that MediaPlayerModule.provideDefaultRenderersFactory makes
 * from the Application. get() reads the provider, then calls the static helper, which calls the
 * module and null-checks the result.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.DefaultRenderersFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDefaultRenderersFactoryFactory implements Factory<DefaultRenderersFactory> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  public MediaPlayerModule_ProvideDefaultRenderersFactoryFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultRenderersFactory get() {
    // The Application is requested on each call; this class holds only the module and the
    // provider, never a renderers factory.
    return provideDefaultRenderersFactory(module, applicationProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, then behaves like the other
   * overload.
   */
  public static MediaPlayerModule_ProvideDefaultRenderersFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDefaultRenderersFactoryFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayerModule_ProvideDefaultRenderersFactoryFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDefaultRenderersFactoryFactory(module, applicationProvider);
  }

  public static DefaultRenderersFactory provideDefaultRenderersFactory(MediaPlayerModule instance,
      Application application) {
    // Can be called directly with a ready Application; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRenderersFactory(application));
  }
}
