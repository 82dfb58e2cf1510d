/*
 * Builds AccountDetailsViewModel instances for Dagger in two steps. First, nine dependencies go
 * through the constructor via newInstance. Then one BillingClientManager is assigned to the
 * inAppPurchaseManager field through AccountDetailsViewModel_MembersInjector. The factory stores
 * ten providers and each get() call pulls from all of them, so every call yields a new view model.
 * Two providers share the BillingClientManager type: one feeds the constructor and the other the
 * field. This code does not show whether they return the same object.
 */
package com.music.choice.app.view.ui.onboarding;

import android.app.Application;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.util.accounts.AccountCreateUseCaseFactory;
import com.music.choice.app.util.accounts.AccountLogoutUseCaseFactory;
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer;
import com.music.choice.app.util.accounts.AccountUpdateUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * get() is the only path here that returns a fully injected view model; newInstance on its own
 * skips the field step.
 */
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<AccountLogoutUseCaseFactory> accountLogoutUseCaseFactoryProvider;

  private final Provider<AccountUpdateUseCaseFactory> accountUpdateUseCaseFactoryProvider;

  private final Provider<AccountCreateUseCaseFactory> accountCreateManagerFactoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<AccountSubscriptionGatherer> accountSubscriptionGathererProvider;

  /**
   * Used only by the field injection step in get(), never passed to the constructor.
   */
  private final Provider<BillingClientManager> inAppPurchaseManagerProvider;

  /**
   * Only stores the providers. Argument order matters: billingClientManagerProvider and
   * inAppPurchaseManagerProvider share a type, so swapping them would still compile but feed the
   * wrong slots.
   */
  public AccountDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<AccountLogoutUseCaseFactory> accountLogoutUseCaseFactoryProvider,
      Provider<AccountUpdateUseCaseFactory> accountUpdateUseCaseFactoryProvider,
      Provider<AccountCreateUseCaseFactory> accountCreateManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AccountSubscriptionGatherer> accountSubscriptionGathererProvider,
      Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.accountLogoutUseCaseFactoryProvider = accountLogoutUseCaseFactoryProvider;
    this.accountUpdateUseCaseFactoryProvider = accountUpdateUseCaseFactoryProvider;
    this.accountCreateManagerFactoryProvider = accountCreateManagerFactoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.accountSubscriptionGathererProvider = accountSubscriptionGathererProvider;
    this.inAppPurchaseManagerProvider = inAppPurchaseManagerProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Constructor injection runs first, with nine values taken in parameter order;
    // inAppPurchaseManagerProvider is not consulted yet.
    AccountDetailsViewModel instance = newInstance(applicationProvider.get(), accountRepositoryProvider.get(), profileRepositoryProvider.get(), billingClientManagerProvider.get(), accountLogoutUseCaseFactoryProvider.get(), accountUpdateUseCaseFactoryProvider.get(), accountCreateManagerFactoryProvider.get(), sessionAnalyticsServicesProvider.get(), accountSubscriptionGathererProvider.get());
    // Field injection must follow construction, so the constructor cannot read
    // inAppPurchaseManager. Any logic that needs it has to run after get() returns.
    AccountDetailsViewModel_MembersInjector.injectInAppPurchaseManager(instance, inAppPurchaseManagerProvider.get());
    // Returned only after both steps, so callers of get() always see the field already assigned.
    return instance;
  }

  /**
   * Wraps each of the ten javax.inject providers with Providers.asDaggerProvider, keeping the
   * constructor's order.
   */
  public static AccountDetailsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider,
      javax.inject.Provider<AccountLogoutUseCaseFactory> accountLogoutUseCaseFactoryProvider,
      javax.inject.Provider<AccountUpdateUseCaseFactory> accountUpdateUseCaseFactoryProvider,
      javax.inject.Provider<AccountCreateUseCaseFactory> accountCreateManagerFactoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<AccountSubscriptionGatherer> accountSubscriptionGathererProvider,
      javax.inject.Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    return new AccountDetailsViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(billingClientManagerProvider), Providers.asDaggerProvider(accountLogoutUseCaseFactoryProvider), Providers.asDaggerProvider(accountUpdateUseCaseFactoryProvider), Providers.asDaggerProvider(accountCreateManagerFactoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(accountSubscriptionGathererProvider), Providers.asDaggerProvider(inAppPurchaseManagerProvider));
  }

  /**
   * Takes Dagger providers and passes them through unchanged; the same ordering rule for the two
   * BillingClientManager providers applies.
   */
  public static AccountDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<AccountLogoutUseCaseFactory> accountLogoutUseCaseFactoryProvider,
      Provider<AccountUpdateUseCaseFactory> accountUpdateUseCaseFactoryProvider,
      Provider<AccountCreateUseCaseFactory> accountCreateManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<AccountSubscriptionGatherer> accountSubscriptionGathererProvider,
      Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    return new AccountDetailsViewModel_Factory(applicationProvider, accountRepositoryProvider, profileRepositoryProvider, billingClientManagerProvider, accountLogoutUseCaseFactoryProvider, accountUpdateUseCaseFactoryProvider, accountCreateManagerFactoryProvider, sessionAnalyticsServicesProvider, accountSubscriptionGathererProvider, inAppPurchaseManagerProvider);
  }

  /**
   * Takes nine arguments and has no parameter for inAppPurchaseManager. An instance made here does
   * not have that field assigned until
   * AccountDetailsViewModel_MembersInjector.injectInAppPurchaseManager is called on it.
   */
  public static AccountDetailsViewModel newInstance(Application application,
      AccountRepository accountRepository, ProfileRepository profileRepository,
      BillingClientManager billingClientManager,
      AccountLogoutUseCaseFactory accountLogoutUseCaseFactory,
      AccountUpdateUseCaseFactory accountUpdateUseCaseFactory,
      AccountCreateUseCaseFactory accountCreateManagerFactory,
      SessionAnalyticsServices sessionAnalyticsServices,
      AccountSubscriptionGatherer accountSubscriptionGatherer) {
    return new AccountDetailsViewModel(application, accountRepository, profileRepository, billingClientManager, accountLogoutUseCaseFactory, accountUpdateUseCaseFactory, accountCreateManagerFactory, sessionAnalyticsServices, accountSubscriptionGatherer);
  }
}
