/*
 * Creates the NavigationServicesRepository from a NavigationServices instance by calling
 * NavigationServicesRepositoryModule.provideNavigationServicesRepository. Unlike the factories
 * around it, it takes javax.inject.Provider directly. It therefore has a single create method and
 * no wrapping step.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.NavigationServices;
import com.music.choice.app.repository.NavigationServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory implements Factory<NavigationServicesRepository> {
  private final NavigationServicesRepositoryModule module;

  /**
   * The only dependency; its get() runs on every call to this factory's get().
   */
  private final Provider<NavigationServices> navigationServicesProvider;

  public NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory(NavigationServicesRepositoryModule module, Provider<NavigationServices> navigationServicesProvider) {
    this.module = module;
    this.navigationServicesProvider = navigationServicesProvider;
  }

  @Override
  public NavigationServicesRepository get() {
    // Each call asks the provider for NavigationServices once and goes through the module again;
    // nothing is cached here.
    return provideNavigationServicesRepository(module, navigationServicesProvider.get());
  }

  public static NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory create(NavigationServicesRepositoryModule module, Provider<NavigationServices> navigationServicesProvider) {
    return new NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory(module, navigationServicesProvider);
  }

  public static NavigationServicesRepository provideNavigationServicesRepository(NavigationServicesRepositoryModule instance, NavigationServices navigationServices) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationServicesRepository(navigationServices));
  }
}
