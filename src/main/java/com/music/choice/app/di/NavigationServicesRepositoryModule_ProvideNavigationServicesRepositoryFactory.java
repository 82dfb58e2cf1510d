package com.music.choice.app.di;

import com.music.choice.app.repository.NavigationServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory implements Factory<NavigationServicesRepository> {
  private final NavigationServicesRepositoryModule module;

  public NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory(NavigationServicesRepositoryModule module) {
    this.module = module;
  }

  @Override
  public NavigationServicesRepository get() {
    return provideNavigationServicesRepository(module);
  }

  public static NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory create(NavigationServicesRepositoryModule module) {
    return new NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory(module);
  }

  public static NavigationServicesRepository provideNavigationServicesRepository(NavigationServicesRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationServicesRepository());
  }
}
