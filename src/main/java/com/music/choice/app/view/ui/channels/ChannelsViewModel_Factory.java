/*
 * Supplies ChannelsViewModel instances for Dagger from four providers: the application, the
 * navigation services and YouWatchedRepository repositories, and preferences. Storing the
 * providers in the constructor defers all resolution to get. get asks each provider once per call,
 * in constructor-parameter order, and passes the results to newInstance. newInstance is the single
 * place that calls the view model constructor.
 */
package com.music.choice.app.view.ui.channels;

import android.app.Application;

import com.garmetia.core.Prefs;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.YouWatchedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsViewModel_Factory implements Factory<ChannelsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public ChannelsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChannelsViewModel get() {
    // Each call yields a new view model; only the providers decide whether its dependencies are
    // shared with earlier ones.
    return newInstance(applicationProvider.get(), navigationServicesRepositoryProvider.get(), youWatchedRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Static counterpart to the constructor; it calls no provider.
   */
  public static ChannelsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new ChannelsViewModel_Factory(applicationProvider, navigationServicesRepositoryProvider, youWatchedRepositoryProvider, prefsProvider);
  }

  /**
   * Usable directly by code that already holds the four dependencies, bypassing the providers
   * entirely.
   */
  public static ChannelsViewModel newInstance(Application application,
      NavigationServicesRepository navigationServicesRepository,
      YouWatchedRepository youWatchedRepository, Prefs prefs) {
    return new ChannelsViewModel(application, navigationServicesRepository, youWatchedRepository, prefs);
  }
}
