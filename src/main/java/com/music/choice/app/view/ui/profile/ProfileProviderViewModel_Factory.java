/*
 * Builds ProfileProviderViewModel instances for dependency injection from three providers: the
 * application, an AuthServicesRepository and a TVEAuthenticationRepository. get() resolves each
 * provider at call time and hands the values to newInstance, which calls the constructor, so every
 * get() yields a new view model. The create overloads accept javax.inject or Dagger providers.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileProviderViewModel_Factory implements Factory<ProfileProviderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  /**
   * Supplies the TVEAuthenticationRepository that is passed as the constructor's third argument.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  public ProfileProviderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ProfileProviderViewModel get() {
    // Each get() resolves all three providers again and builds a fresh instance from them.
    return newInstance(applicationProvider.get(), authServicesRepositoryProvider.get(), authenticationRepositoryProvider.get());
  }

  public static ProfileProviderViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider) {
    // Adapts javax.inject providers to Dagger's Provider type before storing them.
    return new ProfileProviderViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(authenticationRepositoryProvider));
  }

  public static ProfileProviderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider) {
    return new ProfileProviderViewModel_Factory(applicationProvider, authServicesRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Constructs the view model from ready instances without going through any provider.
   */
  public static ProfileProviderViewModel newInstance(Application application,
      AuthServicesRepository authServicesRepository,
      TVEAuthenticationRepository authenticationRepository) {
    return new ProfileProviderViewModel(application, authServicesRepository, authenticationRepository);
  }
}
