/*
 * Supplies a StreamMapManagerFactory that combines the audio-channel and track stream-map manager
 * factories. Unlike the assisted factories, get takes no arguments. Each call resolves both stored
 * providers and passes them, audio first, to newInstance.
 */
package com.music.choice.app.util.streamMap;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implementing Factory<StreamMapManagerFactory> lets this object serve as a provider. get builds a
 * new StreamMapManagerFactory on each call.
 */
public final class StreamMapManagerFactory_Factory implements Factory<StreamMapManagerFactory> {
  private final Provider<AudioChannelStreamMapManagerFactory> audioChannelStreamMapManagerFactoryProvider;

  private final Provider<TrackStreamMapManagerFactory> trackStreamMapManagerFactoryProvider;

  public StreamMapManagerFactory_Factory(Provider<AudioChannelStreamMapManagerFactory> audioChannelStreamMapManagerFactoryProvider,
      Provider<TrackStreamMapManagerFactory> trackStreamMapManagerFactoryProvider) {
    this.audioChannelStreamMapManagerFactoryProvider = audioChannelStreamMapManagerFactoryProvider;
    this.trackStreamMapManagerFactoryProvider = trackStreamMapManagerFactoryProvider;
  }

  @Override
  public StreamMapManagerFactory get() {
    // Resolves the audio-channel factory before the track factory, the same order newInstance and
    // the StreamMapManagerFactory constructor use.
    return newInstance(audioChannelStreamMapManagerFactoryProvider.get(), trackStreamMapManagerFactoryProvider.get());
  }

  public static StreamMapManagerFactory_Factory create(javax.inject.Provider<AudioChannelStreamMapManagerFactory> audioChannelStreamMapManagerFactoryProvider,
      javax.inject.Provider<TrackStreamMapManagerFactory> trackStreamMapManagerFactoryProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider before storing them.
    return new StreamMapManagerFactory_Factory(Providers.asDaggerProvider(audioChannelStreamMapManagerFactoryProvider), Providers.asDaggerProvider(trackStreamMapManagerFactoryProvider));
  }

  public static StreamMapManagerFactory_Factory create(Provider<AudioChannelStreamMapManagerFactory> audioChannelStreamMapManagerFactoryProvider,
      Provider<TrackStreamMapManagerFactory> trackStreamMapManagerFactoryProvider) {
    // Dagger providers are stored without wrapping.
    return new StreamMapManagerFactory_Factory(audioChannelStreamMapManagerFactoryProvider, trackStreamMapManagerFactoryProvider);
  }

  /**
   * Constructs the combined factory directly when both sub-factories are already at hand.
   */
  public static StreamMapManagerFactory newInstance(AudioChannelStreamMapManagerFactory audioChannelStreamMapManagerFactory,
      TrackStreamMapManagerFactory trackStreamMapManagerFactory) {
    return new StreamMapManagerFactory(audioChannelStreamMapManagerFactory, trackStreamMapManagerFactory);
  }
}
