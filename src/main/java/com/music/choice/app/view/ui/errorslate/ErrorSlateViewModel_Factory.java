/*
 * Supplies ErrorSlateViewModel instances. Each get() asks the application provider and the media
 * player repository provider for a value and passes both to the constructor, so every call builds
 * a new view model. The two create overloads differ only in provider type; the javax.inject one is
 * wrapped by Providers.asDaggerProvider first.
 */
package com.music.choice.app.view.ui.errorslate;

import android.app.Application;
import com.music.choice.app.repository.MediaPlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ErrorSlateViewModel_Factory implements Factory<ErrorSlateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  public ErrorSlateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
  }

  @Override
  public ErrorSlateViewModel get() {
    // Providers are queried in constructor-parameter order, application first, matching the
    // newInstance signature.
    return newInstance(applicationProvider.get(), mediaPlayerRepositoryProvider.get());
  }

  public static ErrorSlateViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    return new ErrorSlateViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider));
  }

  public static ErrorSlateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    return new ErrorSlateViewModel_Factory(applicationProvider, mediaPlayerRepositoryProvider);
  }

  /**
   * Builds the view model from values already in hand, without providers.
   */
  public static ErrorSlateViewModel newInstance(Application application,
      MediaPlayerRepository mediaPlayerRepository) {
    return new ErrorSlateViewModel(application, mediaPlayerRepository);
  }
}
