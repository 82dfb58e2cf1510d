/*
 * Dagger Factory for a TrackSelection.Factory taken from the media player module. It has no other
 * inputs. Each get() calls the module's provideTrackSelectionFactory afresh and refuses a null
 * result.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.trackselection.TrackSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_ProvideTrackSelectionFactoryFactory implements Factory<TrackSelection.Factory> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_ProvideTrackSelectionFactoryFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public TrackSelection.Factory get() {
    return provideTrackSelectionFactory(module);
  }

  public static MediaPlayerModule_ProvideTrackSelectionFactoryFactory create(
      MediaPlayerModule module) {
    return new MediaPlayerModule_ProvideTrackSelectionFactoryFactory(module);
  }

  public static TrackSelection.Factory provideTrackSelectionFactory(MediaPlayerModule module) {
    // checkNotNull turns a null from the module into an exception carrying this message.
    return Preconditions.checkNotNull(module.provideTrackSelectionFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
