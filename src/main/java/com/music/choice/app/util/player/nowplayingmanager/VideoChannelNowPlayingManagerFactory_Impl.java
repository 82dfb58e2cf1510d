/*
 * Exposes the assisted factory for video-channel now-playing managers as an injectable object.
 * Callers pass the media start request and delegate to create, which hands them to the wrapped
 * VideoChannelNowPlayingManager_Factory. That factory supplies the remaining dependencies.
 */
package com.music.choice.app.util.player.nowplayingmanager;

import com.music.choice.app.util.player.EntitledMediaStartRequest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds no state beyond the delegate factory, so one instance can serve any number of create
 * calls.
 */
public final class VideoChannelNowPlayingManagerFactory_Impl implements VideoChannelNowPlayingManagerFactory {
  private final VideoChannelNowPlayingManager_Factory delegateFactory;

  VideoChannelNowPlayingManagerFactory_Impl(VideoChannelNowPlayingManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoChannelNowPlayingManager create(EntitledMediaStartRequest mediaStartRequest,
      NowPlayingManagerDelegate delegate) {
    // Both caller-supplied arguments are passed through unchanged and in the same order. Each call
    // yields a fresh manager from the delegate.
    return delegateFactory.get(mediaStartRequest, delegate);
  }

  public static Provider<VideoChannelNowPlayingManagerFactory> create(VideoChannelNowPlayingManager_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so every get on the returned provider hands back
    // the same factory instance.
    return InstanceFactory.create(new VideoChannelNowPlayingManagerFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but is typed as Dagger's internal Provider, for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<VideoChannelNowPlayingManagerFactory> createFactoryProvider(
      VideoChannelNowPlayingManager_Factory delegateFactory) {
    return InstanceFactory.create(new VideoChannelNowPlayingManagerFactory_Impl(delegateFactory));
  }
}
