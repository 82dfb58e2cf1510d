/*
 * Supplies a DefaultTrackSelector that MediaPlayerModule.provideDefaultTrackSelector builds from
 * the Application. The only dependency is the Application provider, read on each get() before the
 * static helper runs the module and checks for null.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDefaultTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  public MediaPlayerModule_ProvideDefaultTrackSelectorFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    // No selector is kept here, so each call reaches the module again with a freshly fetched
    // Application.
    return provideDefaultTrackSelector(module, applicationProvider.get());
  }

  /**
   * Takes a javax.inject provider and converts it with Providers.asDaggerProvider.
   */
  public static MediaPlayerModule_ProvideDefaultTrackSelectorFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDefaultTrackSelectorFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayerModule_ProvideDefaultTrackSelectorFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDefaultTrackSelectorFactory(module, applicationProvider);
  }

  public static DefaultTrackSelector provideDefaultTrackSelector(MediaPlayerModule instance,
      Application application) {
    // Static path for callers that already have an Application; a null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultTrackSelector(application));
  }
}
