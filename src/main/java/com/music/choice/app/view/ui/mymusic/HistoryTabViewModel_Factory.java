/*
 * Builds HistoryTabViewModel instances for Dagger's dependency graph. The factory keeps five
 * providers. Each get() call asks every provider for a value in a fixed order and hands the
 * results to newInstance, which calls the view model's constructor. The two create overloads build
 * the factory: one accepts javax.inject providers and wraps them, and the other takes Dagger
 * providers as they are.
 */
package com.music.choice.app.view.ui.mymusic;

import android.app.Application;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.YouWatchedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no view model of its own; every get() call builds a new HistoryTabViewModel from whatever
 * the providers return at that moment.
 */
public final class HistoryTabViewModel_Factory implements Factory<HistoryTabViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  /**
   * The five providers are only stored here and none is called, so no dependency is resolved until
   * get() runs.
   */
  public HistoryTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
  }

  @Override
  public HistoryTabViewModel get() {
    // Values are pulled in constructor order: application, watched history, auth services,
    // doorways, media player. Each type is distinct, so passing them in the wrong order would not
    // compile against newInstance.
    return newInstance(applicationProvider.get(), youWatchedRepositoryProvider.get(), authServicesRepositoryProvider.get(), doorwaysRepositoryProvider.get(), mediaPlayerRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the factory only ever
   * stores Dagger provider types.
   */
  public static HistoryTabViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    return new HistoryTabViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider));
  }

  /**
   * Used when the caller already holds Dagger providers; they are passed through without wrapping.
   */
  public static HistoryTabViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    return new HistoryTabViewModel_Factory(applicationProvider, youWatchedRepositoryProvider, authServicesRepositoryProvider, doorwaysRepositoryProvider, mediaPlayerRepositoryProvider);
  }

  /**
   * Constructs the view model from dependencies the caller has already resolved, with no providers
   * involved.
   */
  public static HistoryTabViewModel newInstance(Application application,
      YouWatchedRepository youWatchedRepository, AuthServicesRepository authServicesRepository,
      DoorwaysRepository doorwaysRepository, MediaPlayerRepository mediaPlayerRepository) {
    return new HistoryTabViewModel(application, youWatchedRepository, authServicesRepository, doorwaysRepository, mediaPlayerRepository);
  }
}
