/*
 * Creates PlayerViewModelHelper objects for Dagger from a MediaPlayerRepository provider and a
 * NowPlayingRepository provider. Either create overload yields a factory that stores the
 * providers; each get() resolves both and passes them to newInstance, which returns a new helper
 * every time.
 */
package com.music.choice.app.view.base;

import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.NowPlayingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlayerViewModelHelper_Factory implements Factory<PlayerViewModelHelper> {
  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  public PlayerViewModelHelper_Factory(
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
  }

  @Override
  public PlayerViewModelHelper get() {
    // The media player provider is resolved before the now-playing provider; if the first throws,
    // the second is never called, and two calls to get() construct two separate helpers.
    return newInstance(mediaPlayerRepositoryProvider.get(), nowPlayingRepositoryProvider.get());
  }

  public static PlayerViewModelHelper_Factory create(
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider, so the constructor only
    // ever stores the Dagger Provider type.
    return new PlayerViewModelHelper_Factory(Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider));
  }

  public static PlayerViewModelHelper_Factory create(
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    return new PlayerViewModelHelper_Factory(mediaPlayerRepositoryProvider, nowPlayingRepositoryProvider);
  }

  /**
   * Constructs a helper directly from the given repositories, without any provider lookup, for
   * callers that already hold both values.
   */
  public static PlayerViewModelHelper newInstance(MediaPlayerRepository mediaPlayerRepository,
      NowPlayingRepository nowPlayingRepository) {
    return new PlayerViewModelHelper(mediaPlayerRepository, nowPlayingRepository);
  }
}
