/*
 * Creates FeaturedViewModel instances for a Dagger graph from providers of the Application and of
 * NavigationServicesRepository. create keeps both providers. Each get fetches one value from each
 * provider and passes them to newInstance, which calls the view model's constructor.
 */
package com.music.choice.app.view.ui.playnow;

import android.app.Application;

import com.music.choice.app.repository.NavigationServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedViewModel_Factory implements Factory<FeaturedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  public FeaturedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
  }

  @Override
  public FeaturedViewModel get() {
    // Providers are asked on every call, so two view models share a repository only if its
    // provider returns the same object each time.
    return newInstance(applicationProvider.get(), navigationServicesRepositoryProvider.get());
  }

  public static FeaturedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    return new FeaturedViewModel_Factory(applicationProvider, navigationServicesRepositoryProvider);
  }

  /**
   * Builds the view model from plain values without touching any provider, for callers that
   * already hold both dependencies.
   */
  public static FeaturedViewModel newInstance(Application application,
      NavigationServicesRepository navigationServicesRepository) {
    return new FeaturedViewModel(application, navigationServicesRepository);
  }
}
