/*
 * Implements StreamLimitManagerFactory by passing each create call's StreamLimitActionsDelegate
 * and maxStreamDuration to a StreamLimitManagerImpl_Factory, which adds the injected dependencies.
 * The static methods wrap one instance in a Dagger InstanceFactory, so every get returns that same
 * object.
 */
package com.music.choice.app.util.player;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StreamLimitManagerFactory_Impl implements StreamLimitManagerFactory {
  private final StreamLimitManagerImpl_Factory delegateFactory;

  StreamLimitManagerFactory_Impl(StreamLimitManagerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The int is passed through unchanged, with no range check here.
   */
  @Override
  public StreamLimitManagerImpl create(StreamLimitActionsDelegate streamLimitActionsDelegate,
      int maxStreamDuration) {
    return delegateFactory.get(streamLimitActionsDelegate, maxStreamDuration);
  }

  public static Provider<StreamLimitManagerFactory> create(StreamLimitManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StreamLimitManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StreamLimitManagerFactory> createFactoryProvider(
      StreamLimitManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StreamLimitManagerFactory_Impl(delegateFactory));
  }
}
