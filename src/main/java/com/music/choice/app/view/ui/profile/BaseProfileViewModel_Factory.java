/*
 * Dagger factory that builds a BaseProfileViewModel from an Application and an AccountRepository.
 * The two create overloads accept either javax.inject providers, which are wrapped through
 * Providers.asDaggerProvider, or Dagger's own providers, which are used as they are. newInstance
 * is the plain constructor call that get funnels into, and it can also be called directly with
 * ready-made dependencies.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseProfileViewModel_Factory implements Factory<BaseProfileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public BaseProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BaseProfileViewModel get() {
    // Both providers are queried on every call, so each call builds a new view model. Whether the
    // application or repository instance is shared depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), accountRepositoryProvider.get());
  }

  public static BaseProfileViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    return new BaseProfileViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(accountRepositoryProvider));
  }

  public static BaseProfileViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new BaseProfileViewModel_Factory(applicationProvider, accountRepositoryProvider);
  }

  public static BaseProfileViewModel newInstance(Application application,
      AccountRepository accountRepository) {
    return new BaseProfileViewModel(application, accountRepository);
  }
}
