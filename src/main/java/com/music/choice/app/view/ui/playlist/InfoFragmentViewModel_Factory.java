/*
 * Builds InfoFragmentViewModel objects for Dagger from two providers, an Application and a
 * MediaServicesRepository. get() resolves both and hands them to newInstance, which calls the
 * constructor, so each get() yields a new view model.
 */
package com.music.choice.app.view.ui.playlist;

import android.app.Application;

import com.music.choice.app.repository.MediaServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InfoFragmentViewModel_Factory implements Factory<InfoFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  public InfoFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
  }

  @Override
  public InfoFragmentViewModel get() {
    // The Application is resolved before the repository, matching the parameter order of
    // newInstance.
    return newInstance(applicationProvider.get(), mediaServicesRepositoryProvider.get());
  }

  public static InfoFragmentViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider) {
    // Adapts the javax.inject providers with Providers.asDaggerProvider, so both create overloads
    // end in the same constructor.
    return new InfoFragmentViewModel_Factory(Providers.<Application>asDaggerProvider(applicationProvider), Providers.<MediaServicesRepository>asDaggerProvider(mediaServicesRepositoryProvider));
  }

  public static InfoFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider) {
    return new InfoFragmentViewModel_Factory(applicationProvider, mediaServicesRepositoryProvider);
  }

  public static InfoFragmentViewModel newInstance(Application application,
      MediaServicesRepository mediaServicesRepository) {
    // No caching happens here; each call constructs a fresh InfoFragmentViewModel.
    return new InfoFragmentViewModel(application, mediaServicesRepository);
  }
}
