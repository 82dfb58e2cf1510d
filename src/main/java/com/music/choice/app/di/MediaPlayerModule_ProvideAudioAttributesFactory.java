/*
 * Supplies the AudioAttributes that MediaPlayerModule.provideAudioAttributes builds, with no other
 * inputs. Both get() and the static helper go through that one module call and reject a null
 * result.
 */
package com.music.choice.app.di;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_ProvideAudioAttributesFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static MediaPlayerModule_ProvideAudioAttributesFactory create(MediaPlayerModule module) {
    return new MediaPlayerModule_ProvideAudioAttributesFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null.
   */
  public static AudioAttributes provideAudioAttributes(MediaPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
