/*
 * Builds RoomDialogViewModel instances for Dagger. The factory keeps one provider per constructor
 * parameter, and each get call resolves both providers and passes the values to newInstance, which
 * calls the constructor. The two create overloads differ only in the provider type they accept;
 * the javax.inject form wraps each provider with Providers.asDaggerProvider first, so both end in
 * the same constructor.
 */
package com.music.choice.app.view.ui.player;

import android.app.Application;
import com.music.choice.app.repository.NavigationServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomDialogViewModel_Factory implements Factory<RoomDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  public RoomDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
  }

  @Override
  public RoomDialogViewModel get() {
    // Both providers are asked again on every call, so each call yields a new view model; whether
    // the Application and repository objects are shared across calls depends on how those
    // providers are scoped.
    return newInstance(applicationProvider.get(), navigationServicesRepositoryProvider.get());
  }

  public static RoomDialogViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    return new RoomDialogViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider));
  }

  public static RoomDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    return new RoomDialogViewModel_Factory(applicationProvider, navigationServicesRepositoryProvider);
  }

  public static RoomDialogViewModel newInstance(Application application,
      NavigationServicesRepository navigationServicesRepository) {
    return new RoomDialogViewModel(application, navigationServicesRepository);
  }
}
