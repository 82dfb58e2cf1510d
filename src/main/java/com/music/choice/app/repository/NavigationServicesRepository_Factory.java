/*
 * Provides NavigationServicesRepository instances by wrapping a single NavigationServices
 * provider. get() resolves that provider and passes the result to newInstance, which calls the
 * repository constructor.
 */
package com.music.choice.app.repository;

import com.music.choice.app.api.NavigationServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationServicesRepository_Factory implements Factory<NavigationServicesRepository> {
  private final Provider<NavigationServices> navigationServicesProvider;

  public NavigationServicesRepository_Factory(
      Provider<NavigationServices> navigationServicesProvider) {
    this.navigationServicesProvider = navigationServicesProvider;
  }

  @Override
  public NavigationServicesRepository get() {
    // Constructs a new repository on every call. Only the NavigationServices object may be shared,
    // depending on its binding.
    return newInstance(navigationServicesProvider.get());
  }

  public static NavigationServicesRepository_Factory create(
      Provider<NavigationServices> navigationServicesProvider) {
    return new NavigationServicesRepository_Factory(navigationServicesProvider);
  }

  public static NavigationServicesRepository newInstance(
      NavigationServices navigationServices) {
    return new NavigationServicesRepository(navigationServices);
  }
}
