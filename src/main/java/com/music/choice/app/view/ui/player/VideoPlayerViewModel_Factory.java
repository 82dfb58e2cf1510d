/*
 * Creates VideoPlayerViewModel instances for Dagger. The factory keeps one provider per
 * constructor parameter; get resolves them all on each call and passes the values positionally to
 * newInstance, so every call produces a separate view model. Two create overloads accept either
 * javax.inject or Dagger providers, the former adapted through Providers.asDaggerProvider, and
 * both end in the same constructor.
 */
package com.music.choice.app.view.ui.player;

import android.app.Application;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.util.player.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get is called, so
   * building the factory does not create any of the repositories.
   */
  public VideoPlayerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // The six values are fetched in parameter order on every call; a scoped provider hands the
    // same object to each new view model, while an unscoped one yields a fresh dependency each
    // time.
    return newInstance(applicationProvider.get(), mediaPlayerProvider.get(), mediaPlayerRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), navigationServicesRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    // Use this overload when the caller holds javax.inject providers; each is wrapped once here
    // rather than on every get.
    return new VideoPlayerViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaPlayerProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(accountRepositoryProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static VideoPlayerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VideoPlayerViewModel_Factory(applicationProvider, mediaPlayerProvider, mediaPlayerRepositoryProvider, nowPlayingRepositoryProvider, navigationServicesRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers or tests can pass ready-made dependencies straight to
   * the constructor.
   */
  public static VideoPlayerViewModel newInstance(Application application, MediaPlayer mediaPlayer,
      MediaPlayerRepository mediaPlayerRepository, NowPlayingRepository nowPlayingRepository,
      NavigationServicesRepository navigationServicesRepository,
      AccountRepository accountRepository) {
    return new VideoPlayerViewModel(application, mediaPlayer, mediaPlayerRepository, nowPlayingRepository, navigationServicesRepository, accountRepository);
  }
}
