/*
 * Supplies AccountSignInViewModel instances for Dagger. It holds one provider per constructor
 * dependency, and on each get it asks every provider for a value and passes the values to the view
 * model constructor in a fixed order. The static create methods build the factory from either
 * provider type, and newInstance builds the view model from values the caller already holds.
 */
package com.music.choice.app.view.ui.authentication;

import android.app.Application;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.util.accounts.AccountLoginUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountSignInViewModel_Factory implements Factory<AccountSignInViewModel> {
  /**
   * Providers are stored here and not resolved, so dependencies are fetched only when get runs;
   * whether the same instance comes back each time depends on each provider's own binding.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<AccountLoginUseCaseFactory> accountLoginUseCaseFactoryProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public AccountSignInViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AccountLoginUseCaseFactory> accountLoginUseCaseFactoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.accountLoginUseCaseFactoryProvider = accountLoginUseCaseFactoryProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public AccountSignInViewModel get() {
    // Asks every provider on each call, so repeated get calls yield separate view models; the
    // argument order must match newInstance and the view model constructor.
    return newInstance(applicationProvider.get(), accountRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), accountLoginUseCaseFactoryProvider.get(), billingClientManagerProvider.get());
  }

  public static AccountSignInViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<AccountLoginUseCaseFactory> accountLoginUseCaseFactoryProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider) {
    // Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, so
    // the factory only ever stores the dagger.internal type.
    return new AccountSignInViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(accountLoginUseCaseFactoryProvider), Providers.asDaggerProvider(billingClientManagerProvider));
  }

  public static AccountSignInViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AccountLoginUseCaseFactory> accountLoginUseCaseFactoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    // Overload for providers already of the Dagger type; they are passed through unchanged.
    return new AccountSignInViewModel_Factory(applicationProvider, accountRepositoryProvider, sessionAnalyticsServicesProvider, accountLoginUseCaseFactoryProvider, billingClientManagerProvider);
  }

  public static AccountSignInViewModel newInstance(Application application,
      AccountRepository accountRepository, SessionAnalyticsServices sessionAnalyticsServices,
      AccountLoginUseCaseFactory accountLoginUseCaseFactory,
      BillingClientManager billingClientManager) {
    // Builds the view model directly with no provider involved, for callers whose dependencies are
    // already resolved.
    return new AccountSignInViewModel(application, accountRepository, sessionAnalyticsServices, accountLoginUseCaseFactory, billingClientManager);
  }
}
