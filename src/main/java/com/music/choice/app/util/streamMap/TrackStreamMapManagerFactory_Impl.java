/*
 * Exposes the assisted factory for track stream-map managers as an injectable object. create
 * forwards the track and its StreamMapManagerDelegate to the wrapped
 * TrackStreamMapManager_Factory, which adds the injected dependencies.
 */
package com.music.choice.app.util.streamMap;

import com.garmetia.core.models.content.CatalogContent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrackStreamMapManagerFactory_Impl implements TrackStreamMapManagerFactory {
  private final TrackStreamMapManager_Factory delegateFactory;

  /**
   * Stores the delegate factory and nothing else.
   */
  TrackStreamMapManagerFactory_Impl(TrackStreamMapManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackStreamMapManager create(CatalogContent track, StreamMapManagerDelegate delegate) {
    // Both arguments pass through unchanged, and each call returns a new manager.
    return delegateFactory.get(track, delegate);
  }

  public static Provider<TrackStreamMapManagerFactory> create(TrackStreamMapManager_Factory delegateFactory) {
    // The provider returned here always yields this single wrapped instance.
    return InstanceFactory.create(new TrackStreamMapManagerFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<TrackStreamMapManagerFactory> createFactoryProvider(
      TrackStreamMapManager_Factory delegateFactory) {
    return InstanceFactory.create(new TrackStreamMapManagerFactory_Impl(delegateFactory));
  }
}
