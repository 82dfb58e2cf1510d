/*
 * Adapts AudioTrackMetadataManager_Factory to the AudioTrackMetadataManagerFactory interface, so
 * callers can get a track metadata manager by playlist, track and delegate without seeing the
 * providers behind it.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata;

import com.garmetia.core.models.content.CatalogContent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioTrackMetadataManagerFactory_Impl implements AudioTrackMetadataManagerFactory {
  private final AudioTrackMetadataManager_Factory delegateFactory;

  AudioTrackMetadataManagerFactory_Impl(AudioTrackMetadataManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // playlist and track share the type CatalogContent, so swapping them here would still compile.
  // They are forwarded in the same order they arrive.
  @Override
  public AudioTrackMetadataManager create(CatalogContent playlist, CatalogContent track,
      MetadataManagerDelegate delegate) {
    return delegateFactory.get(playlist, track, delegate);
  }

  public static Provider<AudioTrackMetadataManagerFactory> create(
      AudioTrackMetadataManager_Factory delegateFactory) {
    return InstanceFactory.create(new AudioTrackMetadataManagerFactory_Impl(delegateFactory));
  }

  // Holds the same kind of single wrapped instance as create, but is typed as
  // dagger.internal.Provider.
  public static dagger.internal.Provider<AudioTrackMetadataManagerFactory> createFactoryProvider(
      AudioTrackMetadataManager_Factory delegateFactory) {
    return InstanceFactory.create(new AudioTrackMetadataManagerFactory_Impl(delegateFactory));
  }
}
