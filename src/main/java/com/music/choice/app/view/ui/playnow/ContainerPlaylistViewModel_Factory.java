/*
 * Builds ContainerPlaylistViewModel instances for a Dagger object graph. create stores a provider
 * for the Application and one for NavigationServicesRepository. Each get then asks both providers
 * for a value and passes the pair to newInstance, which calls the view model's constructor.
 */
package com.music.choice.app.view.ui.playnow;

import android.app.Application;

import com.music.choice.app.repository.NavigationServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerPlaylistViewModel_Factory implements Factory<ContainerPlaylistViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  public ContainerPlaylistViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
  }

  @Override
  public ContainerPlaylistViewModel get() {
    // Values are fetched in constructor order, application first, so a provider that fails stops
    // construction before the other is asked.
    return newInstance(applicationProvider.get(), navigationServicesRepositoryProvider.get());
  }

  public static ContainerPlaylistViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    return new ContainerPlaylistViewModel_Factory(applicationProvider, navigationServicesRepositoryProvider);
  }

  /**
   * Takes ready-made values instead of providers, so a view model can be built directly without
   * going through any Provider.
   */
  public static ContainerPlaylistViewModel newInstance(Application application,
      NavigationServicesRepository navigationServicesRepository) {
    return new ContainerPlaylistViewModel(application, navigationServicesRepository);
  }
}
