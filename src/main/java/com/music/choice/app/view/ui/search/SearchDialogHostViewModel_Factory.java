/*
 * Supplies SearchDialogHostViewModel objects to Dagger. The factory keeps three Providers, and
 * each get call pulls an Application, a MediaServicesRepository and an AuthServicesRepository from
 * them and passes them to newInstance. create is the static way to build the factory, and
 * newInstance builds the view model directly from values already obtained.
 */
package com.music.choice.app.view.ui.search;

import android.app.Application;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.MediaServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDialogHostViewModel_Factory implements Factory<SearchDialogHostViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  public SearchDialogHostViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
  }

  @Override
  public SearchDialogHostViewModel get() {
    // The providers are queried on every call, so each get returns a new view model. Whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), mediaServicesRepositoryProvider.get(), authServicesRepositoryProvider.get());
  }

  public static SearchDialogHostViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider) {
    return new SearchDialogHostViewModel_Factory(applicationProvider, mediaServicesRepositoryProvider, authServicesRepositoryProvider);
  }

  /**
   * The argument order must match the SearchDialogHostViewModel constructor.
   */
  public static SearchDialogHostViewModel newInstance(Application application,
      MediaServicesRepository mediaServicesRepository,
      AuthServicesRepository authServicesRepository) {
    return new SearchDialogHostViewModel(application, mediaServicesRepository, authServicesRepository);
  }
}
