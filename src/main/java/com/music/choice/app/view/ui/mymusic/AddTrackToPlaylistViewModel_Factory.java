/*
 * Supplies AddTrackToPlaylistViewModel instances. Each get() asks the application, ratings
 * repository and playlist repository providers for a value and passes them to the constructor, so
 * every call builds a new view model. The javax.inject overload of create wraps each provider with
 * Providers.asDaggerProvider before reaching the same constructor.
 */
package com.music.choice.app.view.ui.mymusic;

import android.app.Application;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.RatingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddTrackToPlaylistViewModel_Factory implements Factory<AddTrackToPlaylistViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is requested from them until get().
   */
  public AddTrackToPlaylistViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public AddTrackToPlaylistViewModel get() {
    // Values go to newInstance in the order application, ratings repository, playlist repository.
    // The three types differ, so swapped providers fail to compile instead of being mixed up.
    return newInstance(applicationProvider.get(), ratingsRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static AddTrackToPlaylistViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new AddTrackToPlaylistViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider));
  }

  public static AddTrackToPlaylistViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new AddTrackToPlaylistViewModel_Factory(applicationProvider, ratingsRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * Creates the view model from ready values, skipping the providers.
   */
  public static AddTrackToPlaylistViewModel newInstance(Application application,
      RatingsRepository ratingsRepository, PlaylistRepository playlistRepository) {
    return new AddTrackToPlaylistViewModel(application, ratingsRepository, playlistRepository);
  }
}
