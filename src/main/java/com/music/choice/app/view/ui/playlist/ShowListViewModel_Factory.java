/*
 * Supplies ShowListViewModel instances to a Dagger object graph from two injected providers, one
 * for the Application and one for MediaServicesRepository. The graph keeps one factory made by
 * create and calls get whenever it needs a view model.
 */
package com.music.choice.app.view.ui.playlist;

import android.app.Application;

import com.music.choice.app.repository.MediaServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowListViewModel_Factory implements Factory<ShowListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  public ShowListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
  }

  @Override
  public ShowListViewModel get() {
    // Each call pulls a value from both providers and passes them to newInstance. Whether the
    // Application or repository is shared between view models therefore depends on how each
    // provider is scoped.
    return newInstance(applicationProvider.get(), mediaServicesRepositoryProvider.get());
  }

  public static ShowListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider) {
    return new ShowListViewModel_Factory(applicationProvider, mediaServicesRepositoryProvider);
  }

  public static ShowListViewModel newInstance(Application application,
      MediaServicesRepository mediaServicesRepository) {
    return new ShowListViewModel(application, mediaServicesRepository);
  }
}
