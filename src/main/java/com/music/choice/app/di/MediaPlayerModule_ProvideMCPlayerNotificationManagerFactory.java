/*
 * Builds an MCPlayerNotificationManager by getting an Application and an ExoPlayer from their
 * providers and passing both to MediaPlayerModule. The providers are stored at construction but
 * queried only inside get(), so each request takes whatever the providers return at that moment.
 * The result is null-checked before it is returned.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.ExoPlayer;
import com.music.choice.app.util.player.MCPlayerNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory implements Factory<MCPlayerNotificationManager> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ExoPlayer> exoPlayerProvider;

  public MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider, Provider<ExoPlayer> exoPlayerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public MCPlayerNotificationManager get() {
    // Java evaluates the arguments left to right, so the Application is obtained first and the
    // ExoPlayer second, both before the module method runs.
    return provideMCPlayerNotificationManager(module, applicationProvider.get(), exoPlayerProvider.get());
  }

  public static MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ExoPlayer> exoPlayerProvider) {
    // This overload wraps javax.inject providers with Providers.asDaggerProvider so that the
    // constructor only ever stores Dagger's Provider type.
    return new MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(exoPlayerProvider));
  }

  public static MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider, Provider<ExoPlayer> exoPlayerProvider) {
    return new MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory(module, applicationProvider, exoPlayerProvider);
  }

  public static MCPlayerNotificationManager provideMCPlayerNotificationManager(MediaPlayerModule instance,
      Application application, ExoPlayer exoPlayer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMCPlayerNotificationManager(application, exoPlayer));
  }
}
