/*
 * Builds StreamLimitManagerImpl objects from two values the caller supplies, a
 * StreamLimitActionsDelegate and an int maxStreamDuration, plus a MediaPlayerRepository and a
 * background CoroutineContext taken from providers on each get. StreamLimitManagerFactory_Impl
 * forwards its create calls to get.
 */
package com.music.choice.app.util.player;

import com.music.choice.app.repository.MediaPlayerRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class StreamLimitManagerImpl_Factory {
  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public StreamLimitManagerImpl_Factory(Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  /**
   * The caller's two values come first, then the repository and the context, matching
   * newInstance's parameters. maxStreamDuration gets no range check here, so zero or negative
   * values reach the constructor as they are.
   */
  public StreamLimitManagerImpl get(StreamLimitActionsDelegate streamLimitActionsDelegate,
      int maxStreamDuration) {
    return newInstance(streamLimitActionsDelegate, maxStreamDuration, mediaPlayerRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so this overload and the
   * next store the same field types.
   */
  public static StreamLimitManagerImpl_Factory create(javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new StreamLimitManagerImpl_Factory(Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static StreamLimitManagerImpl_Factory create(Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    return new StreamLimitManagerImpl_Factory(mediaPlayerRepositoryProvider, backgroundDispatcherProvider);
  }

  /**
   * Static, for callers that already have both dependencies. It passes all four arguments to the
   * constructor in the same order.
   */
  public static StreamLimitManagerImpl newInstance(StreamLimitActionsDelegate streamLimitActionsDelegate,
      int maxStreamDuration, MediaPlayerRepository mediaPlayerRepository,
      CoroutineContext backgroundDispatcher) {
    return new StreamLimitManagerImpl(streamLimitActionsDelegate, maxStreamDuration, mediaPlayerRepository, backgroundDispatcher);
  }
}
