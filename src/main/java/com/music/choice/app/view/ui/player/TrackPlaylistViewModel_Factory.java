/*
 * Creates TrackPlaylistViewModel instances for Dagger from five providers, one per constructor
 * parameter. get resolves all five and hands the values to newInstance, which is also the entry
 * point for callers that already hold the dependencies. The create overloads build the factory
 * from either javax.inject or Dagger providers; the javax.inject form wraps each one with
 * Providers.asDaggerProvider.
 */
package com.music.choice.app.view.ui.player;

import android.app.Application;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.util.player.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackPlaylistViewModel_Factory implements Factory<TrackPlaylistViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  public TrackPlaylistViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.mediaPlayerAnalyticsServiceProvider = mediaPlayerAnalyticsServiceProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
  }

  @Override
  public TrackPlaylistViewModel get() {
    // Providers are resolved on each call, left to right, so a provider that throws stops the
    // build before the later ones are touched and no view model is made.
    return newInstance(applicationProvider.get(), mediaPlayerProvider.get(), mediaPlayerRepositoryProvider.get(), mediaPlayerAnalyticsServiceProvider.get(), nowPlayingRepositoryProvider.get());
  }

  public static TrackPlaylistViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    // Each javax.inject provider is wrapped as a Dagger provider here, once, so both create
    // overloads end in the same constructor and get never has to adapt anything.
    return new TrackPlaylistViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaPlayerProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(mediaPlayerAnalyticsServiceProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider));
  }

  public static TrackPlaylistViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    return new TrackPlaylistViewModel_Factory(applicationProvider, mediaPlayerProvider, mediaPlayerRepositoryProvider, mediaPlayerAnalyticsServiceProvider, nowPlayingRepositoryProvider);
  }

  /**
   * Calls the constructor directly with the given values and no provider; the view model receives
   * the media player it delegates its MediaPlayer methods to.
   */
  public static TrackPlaylistViewModel newInstance(Application application, MediaPlayer mediaPlayer,
      MediaPlayerRepository mediaPlayerRepository,
      MediaPlayerAnalyticsService mediaPlayerAnalyticsService,
      NowPlayingRepository nowPlayingRepository) {
    return new TrackPlaylistViewModel(application, mediaPlayer, mediaPlayerRepository, mediaPlayerAnalyticsService, nowPlayingRepository);
  }
}
