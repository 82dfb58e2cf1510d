/*
 * Builds an ExoPlayer from the Application, a LoadControl and a DefaultMediaSourceFactory through
 * MediaPlayerModule.provideExoPlayer. The media source factory has the type that
 * MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory yields, and that factory takes a
 * CacheDataSource.Factory, so the player sits at the end of a chain of factories in this package.
 * get() resolves its three providers and hands them to the static helper, which null-checks the
 * module's result.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<LoadControl> loadControlProvider;

  private final Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider;

  public MediaPlayerModule_ProvideExoPlayerFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider, Provider<LoadControl> loadControlProvider,
      Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loadControlProvider = loadControlProvider;
    this.defaultMediaSourceFactoryProvider = defaultMediaSourceFactoryProvider;
  }

  @Override
  public ExoPlayer get() {
    // Resolution order is application, load control, then media source factory. The module is
    // asked for a player on every call, so the number of players depends on how often get() runs.
    return provideExoPlayer(module, applicationProvider.get(), loadControlProvider.get(), defaultMediaSourceFactoryProvider.get());
  }

  /**
   * Wraps three javax.inject providers with Providers.asDaggerProvider, keeping the constructor's
   * order.
   */
  public static MediaPlayerModule_ProvideExoPlayerFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LoadControl> loadControlProvider,
      javax.inject.Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideExoPlayerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(loadControlProvider), Providers.asDaggerProvider(defaultMediaSourceFactoryProvider));
  }

  public static MediaPlayerModule_ProvideExoPlayerFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider, Provider<LoadControl> loadControlProvider,
      Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider) {
    return new MediaPlayerModule_ProvideExoPlayerFactory(module, applicationProvider, loadControlProvider, defaultMediaSourceFactoryProvider);
  }

  public static ExoPlayer provideExoPlayer(MediaPlayerModule instance, Application application,
      LoadControl loadControl, DefaultMediaSourceFactory defaultMediaSourceFactory) {
    // Throws NullPointerException if provideExoPlayer returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(application, loadControl, defaultMediaSourceFactory));
  }
}
