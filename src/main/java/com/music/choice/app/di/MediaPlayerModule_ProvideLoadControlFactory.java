/*
 * Hands out the LoadControl from MediaPlayerModule.provideLoadControl, calling the module again on
 * every get() because nothing is cached here.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.LoadControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_ProvideLoadControlFactory implements Factory<LoadControl> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_ProvideLoadControlFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public LoadControl get() {
    // get() and the static method share one path, so both apply the same null check.
    return provideLoadControl(module);
  }

  public static MediaPlayerModule_ProvideLoadControlFactory create(MediaPlayerModule module) {
    return new MediaPlayerModule_ProvideLoadControlFactory(module);
  }

  public static LoadControl provideLoadControl(MediaPlayerModule instance) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadControl());
  }
}
