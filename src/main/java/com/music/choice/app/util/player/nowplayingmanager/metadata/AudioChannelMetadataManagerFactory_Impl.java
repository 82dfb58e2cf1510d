/*
 * Adapts AudioChannelMetadataManager_Factory to the AudioChannelMetadataManagerFactory interface:
 * create forwards the channel ID and the delegate unchanged to the wrapped factory's get.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioChannelMetadataManagerFactory_Impl implements AudioChannelMetadataManagerFactory {
  private final AudioChannelMetadataManager_Factory delegateFactory;

  AudioChannelMetadataManagerFactory_Impl(AudioChannelMetadataManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AudioChannelMetadataManager create(int channelID, MetadataManagerDelegate delegate) {
    return delegateFactory.get(channelID, delegate);
  }

  // Both static methods wrap one new adapter in InstanceFactory, so every get on the returned
  // provider yields that same adapter. The two methods differ only in the declared provider type.
  public static Provider<AudioChannelMetadataManagerFactory> create(
      AudioChannelMetadataManager_Factory delegateFactory) {
    return InstanceFactory.create(new AudioChannelMetadataManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AudioChannelMetadataManagerFactory> createFactoryProvider(
      AudioChannelMetadataManager_Factory delegateFactory) {
    return InstanceFactory.create(new AudioChannelMetadataManagerFactory_Impl(delegateFactory));
  }
}
