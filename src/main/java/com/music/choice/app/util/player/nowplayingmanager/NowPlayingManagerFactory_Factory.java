/*
 * Supplies NowPlayingManagerFactory objects by combining three per-kind factories: one for audio
 * channels, one for video channels and one for queues. The three providers are stored at
 * construction. Each get() call reads all three and passes them to newInstance, which builds a new
 * NowPlayingManagerFactory. Unlike the per-kind manager factories, it needs no arguments at call
 * time, so it can implement Dagger's Factory directly.
 */
package com.music.choice.app.util.player.nowplayingmanager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NowPlayingManagerFactory_Factory implements Factory<NowPlayingManagerFactory> {
  private final Provider<AudioChannelNowPlayingManagerFactory> audioChannelNowPlayingManagerFactoryProvider;

  private final Provider<VideoChannelNowPlayingManagerFactory> videoChannelNowPlayingManagerFactoryProvider;

  private final Provider<QueueNowPlayingManagerFactory> queueNowPlayingManagerFactoryProvider;

  public NowPlayingManagerFactory_Factory(Provider<AudioChannelNowPlayingManagerFactory> audioChannelNowPlayingManagerFactoryProvider,
      Provider<VideoChannelNowPlayingManagerFactory> videoChannelNowPlayingManagerFactoryProvider,
      Provider<QueueNowPlayingManagerFactory> queueNowPlayingManagerFactoryProvider) {
    this.audioChannelNowPlayingManagerFactoryProvider = audioChannelNowPlayingManagerFactoryProvider;
    this.videoChannelNowPlayingManagerFactoryProvider = videoChannelNowPlayingManagerFactoryProvider;
    this.queueNowPlayingManagerFactoryProvider = queueNowPlayingManagerFactoryProvider;
  }

  @Override
  public NowPlayingManagerFactory get() {
    // Each call builds a new NowPlayingManagerFactory. The arguments keep the audio, video, queue
    // order of the constructor, which takes them by position.
    return newInstance(audioChannelNowPlayingManagerFactoryProvider.get(), videoChannelNowPlayingManagerFactoryProvider.get(), queueNowPlayingManagerFactoryProvider.get());
  }

  /**
   * Wraps standard javax.inject providers as Dagger's Provider type before storing them.
   */
  public static NowPlayingManagerFactory_Factory create(javax.inject.Provider<AudioChannelNowPlayingManagerFactory> audioChannelNowPlayingManagerFactoryProvider,
      javax.inject.Provider<VideoChannelNowPlayingManagerFactory> videoChannelNowPlayingManagerFactoryProvider,
      javax.inject.Provider<QueueNowPlayingManagerFactory> queueNowPlayingManagerFactoryProvider) {
    return new NowPlayingManagerFactory_Factory(Providers.asDaggerProvider(audioChannelNowPlayingManagerFactoryProvider), Providers.asDaggerProvider(videoChannelNowPlayingManagerFactoryProvider), Providers.asDaggerProvider(queueNowPlayingManagerFactoryProvider));
  }

  /**
   * Stores Dagger providers as given, with no wrapping.
   */
  public static NowPlayingManagerFactory_Factory create(Provider<AudioChannelNowPlayingManagerFactory> audioChannelNowPlayingManagerFactoryProvider,
      Provider<VideoChannelNowPlayingManagerFactory> videoChannelNowPlayingManagerFactoryProvider,
      Provider<QueueNowPlayingManagerFactory> queueNowPlayingManagerFactoryProvider) {
    return new NowPlayingManagerFactory_Factory(audioChannelNowPlayingManagerFactoryProvider, videoChannelNowPlayingManagerFactoryProvider, queueNowPlayingManagerFactoryProvider);
  }

  public static NowPlayingManagerFactory newInstance(AudioChannelNowPlayingManagerFactory audioChannelNowPlayingManagerFactory,
      VideoChannelNowPlayingManagerFactory videoChannelNowPlayingManagerFactory,
      QueueNowPlayingManagerFactory queueNowPlayingManagerFactory) {
    return new NowPlayingManagerFactory(audioChannelNowPlayingManagerFactory, videoChannelNowPlayingManagerFactory, queueNowPlayingManagerFactory);
  }
}
