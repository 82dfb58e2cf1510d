/*
 * Builds ArtistDetailsViewModel instances for Dagger from five providers: the application, the
 * media services, favorites and authentication repositories, and preferences. The constructor and
 * create only store the providers and resolve none of them. Resolution happens in get, which pulls
 * one value from each provider in constructor-parameter order and passes them to newInstance.
 * newInstance is the only place that calls the view model constructor. Because every get call asks
 * each provider again, whether dependencies are shared between view models depends only on the
 * providers themselves.
 */
package com.music.choice.app.view.ui.artist;

import android.app.Application;

import com.garmetia.core.Prefs;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.FavoritesRepository;
import com.music.choice.app.repository.MediaServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so whatever holds this object can call get whenever it
 * needs another ArtistDetailsViewModel.
 */
public final class ArtistDetailsViewModel_Factory implements Factory<ArtistDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public ArtistDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ArtistDetailsViewModel get() {
    // The providers are queried left to right, so any work done when one resolves finishes before
    // the next provider is asked.
    return newInstance(applicationProvider.get(), mediaServicesRepositoryProvider.get(), favoritesRepositoryProvider.get(), authenticationServicesRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it calls no provider, so the providers passed in need
   * not be ready to supply values yet.
   */
  public static ArtistDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new ArtistDetailsViewModel_Factory(applicationProvider, mediaServicesRepositoryProvider, favoritesRepositoryProvider, authenticationServicesRepositoryProvider, prefsProvider);
  }

  /**
   * Callers that already hold the dependencies can build the view model directly, skipping the
   * providers; get also routes through here, so construction has a single path.
   */
  public static ArtistDetailsViewModel newInstance(Application application,
      MediaServicesRepository mediaServicesRepository, FavoritesRepository favoritesRepository,
      AuthenticationServicesRepository authenticationServicesRepository, Prefs prefs) {
    return new ArtistDetailsViewModel(application, mediaServicesRepository, favoritesRepository, authenticationServicesRepository, prefs);
  }
}
