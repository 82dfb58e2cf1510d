/*
 * Builds PlaylistViewModel instances for Dagger from three Providers: an Application, a
 * MediaServicesRepository and a PlaylistRepository. The constructor or the static create stores
 * the providers in final fields, and each get() call pulls one value from each provider in
 * constructor order and hands them to newInstance, which calls the PlaylistViewModel constructor.
 */
package com.music.choice.app.view.ui.playlist;

import android.app.Application;

import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public PlaylistViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Every call asks each provider again and returns a new view model; whether the repositories
    // are shared between calls depends only on what the providers return.
    return newInstance(applicationProvider.get(), mediaServicesRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new PlaylistViewModel_Factory(applicationProvider, mediaServicesRepositoryProvider, playlistRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so code can build the view model without any providers.
   */
  public static PlaylistViewModel newInstance(Application application,
      MediaServicesRepository mediaServicesRepository, PlaylistRepository playlistRepository) {
    return new PlaylistViewModel(application, mediaServicesRepository, playlistRepository);
  }
}
