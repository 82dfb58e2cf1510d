/*
 * Adapts AudioChannelNowPlayingManager_Factory to the AudioChannelNowPlayingManagerFactory
 * interface. Callers pass the start request and delegate when they call it, while the other
 * dependencies still come from the injection graph. Both static methods wrap one new adapter in a
 * Dagger InstanceFactory, so that provider hands back the same adapter every time.
 */
package com.music.choice.app.util.player.nowplayingmanager;

import com.music.choice.app.util.player.EntitledMediaStartRequest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AudioChannelNowPlayingManagerFactory_Impl implements AudioChannelNowPlayingManagerFactory {
  private final AudioChannelNowPlayingManager_Factory delegateFactory;

  AudioChannelNowPlayingManagerFactory_Impl(AudioChannelNowPlayingManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AudioChannelNowPlayingManager create(EntitledMediaStartRequest mediaStartRequest,
      NowPlayingManagerDelegate delegate) {
    // The arguments pass through unchanged. Each call yields a new manager, built from whatever
    // the delegate factory's providers return at that moment.
    return delegateFactory.get(mediaStartRequest, delegate);
  }

  public static Provider<AudioChannelNowPlayingManagerFactory> create(AudioChannelNowPlayingManager_Factory delegateFactory) {
    return InstanceFactory.create(new AudioChannelNowPlayingManagerFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, but returns it as Dagger's internal Provider type for
   * callers that need that type.
   */
  public static dagger.internal.Provider<AudioChannelNowPlayingManagerFactory> createFactoryProvider(
      AudioChannelNowPlayingManager_Factory delegateFactory) {
    return InstanceFactory.create(new AudioChannelNowPlayingManagerFactory_Impl(delegateFactory));
  }
}
