/*
 * Adapts QueueNowPlayingManagerImpl_Factory to the QueueNowPlayingManagerFactory interface,
 * passing the caller's start request and delegate through to it. Both static methods wrap one new
 * adapter in a Dagger InstanceFactory; they differ only in which Provider type they return.
 */
package com.music.choice.app.util.player.nowplayingmanager;

import com.music.choice.app.util.player.EntitledMediaStartRequest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QueueNowPlayingManagerFactory_Impl implements QueueNowPlayingManagerFactory {
  private final QueueNowPlayingManagerImpl_Factory delegateFactory;

  QueueNowPlayingManagerFactory_Impl(QueueNowPlayingManagerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QueueNowPlayingManagerImpl create(EntitledMediaStartRequest mediaStartRequest,
      NowPlayingManagerDelegate delegate) {
    // Each call constructs a new QueueNowPlayingManagerImpl, whose constructor picks the starting
    // item and registers the queue analytics manager with the accessor.
    return delegateFactory.get(mediaStartRequest, delegate);
  }

  public static Provider<QueueNowPlayingManagerFactory> create(QueueNowPlayingManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new QueueNowPlayingManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<QueueNowPlayingManagerFactory> createFactoryProvider(
      QueueNowPlayingManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new QueueNowPlayingManagerFactory_Impl(delegateFactory));
  }
}
