/*
 * Dagger Factory for a ConcatenatingMediaSource that needs no dependencies beyond the media player
 * module. Each get() asks the module again, so whether callers share one source depends on the
 * module or the component's scoping.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_ProvideConcatenatingMediaSourceFactory implements Factory<ConcatenatingMediaSource> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_ProvideConcatenatingMediaSourceFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public ConcatenatingMediaSource get() {
    return provideConcatenatingMediaSource(module);
  }

  public static MediaPlayerModule_ProvideConcatenatingMediaSourceFactory create(
      MediaPlayerModule module) {
    return new MediaPlayerModule_ProvideConcatenatingMediaSourceFactory(module);
  }

  public static ConcatenatingMediaSource provideConcatenatingMediaSource(MediaPlayerModule module) {
    // The module's result is checked for null, and null throws with this message.
    return Preconditions.checkNotNull(module.provideConcatenatingMediaSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
