/*
 * Exposes the assisted factory for audio-channel stream-map managers as an injectable object.
 * create takes the catalog content and a StreamMapManagerDelegate and forwards both to the wrapped
 * AudioChannelStreamMapManager_Factory, which adds the injected dependencies.
 */
package com.music.choice.app.util.streamMap;

import com.garmetia.core.models.content.CatalogContent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AudioChannelStreamMapManagerFactory_Impl implements AudioChannelStreamMapManagerFactory {
  private final AudioChannelStreamMapManager_Factory delegateFactory;

  /**
   * Holds only the delegate factory, so this object can be shared freely.
   */
  AudioChannelStreamMapManagerFactory_Impl(AudioChannelStreamMapManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AudioChannelStreamMapManager create(CatalogContent content,
      StreamMapManagerDelegate delegate) {
    // The content passed here arrives at the delegate's get as its channel parameter. Each call
    // returns a new manager.
    return delegateFactory.get(content, delegate);
  }

  public static Provider<AudioChannelStreamMapManagerFactory> create(AudioChannelStreamMapManager_Factory delegateFactory) {
    // Wraps one instance, so every get on the provider returns it.
    return InstanceFactory.create(new AudioChannelStreamMapManagerFactory_Impl(delegateFactory));
  }

  /**
   * Identical behaviour to create, typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<AudioChannelStreamMapManagerFactory> createFactoryProvider(
      AudioChannelStreamMapManager_Factory delegateFactory) {
    return InstanceFactory.create(new AudioChannelStreamMapManagerFactory_Impl(delegateFactory));
  }
}
