/*
 * Supplies ProductInfoViewModel instances to Dagger from providers of an Application, a
 * ProfileServicesRepository and a MediaPlayerRepository. The providers are kept in final fields,
 * and get() resolves one value from each and passes them to newInstance, which calls the view
 * model constructor with the same three arguments in the same order.
 */
package com.music.choice.app.view.ui.productpage;

import android.app.Application;

import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.ProfileServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductInfoViewModel_Factory implements Factory<ProductInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileServicesRepository> profileServicesRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only fails, with a
   * NullPointerException, when get() first calls it.
   */
  public ProductInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.profileServicesRepositoryProvider = profileServicesRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
  }

  @Override
  public ProductInfoViewModel get() {
    return newInstance(applicationProvider.get(), profileServicesRepositoryProvider.get(), mediaPlayerRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that holds the same three providers.
   */
  public static ProductInfoViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProfileServicesRepository> profileServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider) {
    return new ProductInfoViewModel_Factory(applicationProvider, profileServicesRepositoryProvider, mediaPlayerRepositoryProvider);
  }

  public static ProductInfoViewModel newInstance(Application application,
      ProfileServicesRepository profileServicesRepository,
      MediaPlayerRepository mediaPlayerRepository) {
    return new ProductInfoViewModel(application, profileServicesRepository, mediaPlayerRepository);
  }
}
