/*
 * Supplies ArtistsRelatedViewModel instances for Dagger from six providers: the application, the
 * media services, media player, favorites, playlist and auth services repositories. The
 * constructor and create only keep the providers. Each get call resolves all six, in
 * constructor-parameter order, and hands the values to newInstance, the one place that invokes the
 * view model constructor. Every get yields a new view model. Whether its dependencies are shared
 * with other view models is decided by the providers, not here.
 */
package com.music.choice.app.view.ui.artist;

import android.app.Application;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.FavoritesRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory this also acts as a Provider, so the object that holds it calls get once per
 * view model it needs.
 */
public final class ArtistsRelatedViewModel_Factory implements Factory<ArtistsRelatedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  /**
   * The authentication dependency here is AuthServicesRepository, a different type from the
   * AuthenticationServicesRepository that ArtistDetailsViewModel_Factory passes on.
   */
  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  public ArtistsRelatedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
  }

  @Override
  public ArtistsRelatedViewModel get() {
    // Providers are read left to right in the same order as newInstance's parameters, so the nth
    // provider fills the nth constructor argument.
    return newInstance(applicationProvider.get(), mediaServicesRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), favoritesRepositoryProvider.get(), playlistRepositoryProvider.get(), authServicesRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; no provider is called, so no dependency is created at
   * this point.
   */
  public static ArtistsRelatedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider) {
    return new ArtistsRelatedViewModel_Factory(applicationProvider, mediaServicesRepositoryProvider, mediaPlayerRepositoryProvider, favoritesRepositoryProvider, playlistRepositoryProvider, authServicesRepositoryProvider);
  }

  /**
   * Lets code that already has all six dependencies build the view model directly; get goes
   * through here as well, keeping one construction path.
   */
  public static ArtistsRelatedViewModel newInstance(Application application,
      MediaServicesRepository mediaServicesRepository, MediaPlayerRepository mediaPlayerRepository,
      FavoritesRepository favoritesRepository, PlaylistRepository playlistRepository,
      AuthServicesRepository authServicesRepository) {
    return new ArtistsRelatedViewModel(application, mediaServicesRepository, mediaPlayerRepository, favoritesRepository, playlistRepository, authServicesRepository);
  }
}
