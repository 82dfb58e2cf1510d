/*
 * Supplies GuardSlateViewModel instances. Each get() asks the application, media player repository
 * and now playing repository providers for a value and passes them to the constructor in that
 * order, so every call builds a new view model. The create overload that takes javax.inject
 * providers wraps each one with Providers.asDaggerProvider, so both overloads end in the same
 * constructor with the same three fields.
 */
package com.music.choice.app.view.ui.guardslate;

import android.app.Application;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.NowPlayingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GuardSlateViewModel_Factory implements Factory<GuardSlateViewModel> {
  /**
   * Held as a provider, so a value is requested only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  public GuardSlateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
  }

  @Override
  public GuardSlateViewModel get() {
    // All three providers are asked before the constructor runs, in parameter order; a provider
    // that throws stops construction.
    return newInstance(applicationProvider.get(), mediaPlayerRepositoryProvider.get(), nowPlayingRepositoryProvider.get());
  }

  public static GuardSlateViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    return new GuardSlateViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider));
  }

  public static GuardSlateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    return new GuardSlateViewModel_Factory(applicationProvider, mediaPlayerRepositoryProvider, nowPlayingRepositoryProvider);
  }

  /**
   * Creates the view model from values already in hand; get() passes the provider results here.
   */
  public static GuardSlateViewModel newInstance(Application application,
      MediaPlayerRepository mediaPlayerRepository, NowPlayingRepository nowPlayingRepository) {
    return new GuardSlateViewModel(application, mediaPlayerRepository, nowPlayingRepository);
  }
}
