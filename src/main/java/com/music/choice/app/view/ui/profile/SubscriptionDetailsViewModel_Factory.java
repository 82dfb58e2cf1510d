/*
 * Supplies SubscriptionDetailsViewModel instances to the Dagger dependency graph. The factory
 * holds one Provider per constructor dependency. get() asks each Provider for a value at call time
 * and hands all nine values to newInstance, which calls the view model constructor. The two create
 * overloads build the factory from either javax.inject or Dagger Providers, adapting the former
 * with Providers.asDaggerProvider. Because every get() ends in a constructor call, each call
 * yields a new view model, while the lifetime of each dependency depends on its own Provider.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.InAppPurchaseManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SubscriptionDetailsViewModel_Factory implements Factory<SubscriptionDetailsViewModel> {
  /**
   * Each Provider field is read only inside get(), so dependencies are resolved when a view model
   * is created, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  private final Provider<SubscriptionDataManagerFactory> subscriptionDataManagerFactoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider;

  private final Provider<InAppPurchaseManager> inAppPurchaseManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  /**
   * Keeps the nine Providers in the same order that get() and newInstance use, matching the
   * parameter order of the view model constructor.
   */
  public SubscriptionDetailsViewModel_Factory(Provider<Application> appProvider,
      Provider<SubscriptionDataManagerFactory> subscriptionDataManagerFactoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      Provider<InAppPurchaseManager> inAppPurchaseManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    // Stores the Providers without calling them, so building the factory creates none of the
    // dependencies.
    this.appProvider = appProvider;
    this.subscriptionDataManagerFactoryProvider = subscriptionDataManagerFactoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.subscriptionAnalyticsServiceProvider = subscriptionAnalyticsServiceProvider;
    this.inAppPurchaseManagerProvider = inAppPurchaseManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public SubscriptionDetailsViewModel get() {
    // Calls every Provider's get() on each invocation, in field order, so a Provider that creates
    // new objects gives this view model its own instance.
    return newInstance(appProvider.get(), subscriptionDataManagerFactoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), subscriptionAnalyticsServiceProvider.get(), inAppPurchaseManagerProvider.get(), accountRepositoryProvider.get(), sessionAnalyticsServicesProvider.get(), profileRepositoryProvider.get(), billingClientManagerProvider.get());
  }

  /**
   * Used when the caller's graph exposes standard javax.inject Providers; the nine parameters
   * follow the same order as the constructor.
   */
  public static SubscriptionDetailsViewModel_Factory create(
      javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<SubscriptionDataManagerFactory> subscriptionDataManagerFactoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      javax.inject.Provider<InAppPurchaseManager> inAppPurchaseManagerProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider) {
    // Wraps each javax.inject Provider so the factory stores only Dagger Provider types; values
    // still come from the wrapped Provider.
    return new SubscriptionDetailsViewModel_Factory(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(subscriptionDataManagerFactoryProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(subscriptionAnalyticsServiceProvider), Providers.asDaggerProvider(inAppPurchaseManagerProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(billingClientManagerProvider));
  }

  /**
   * The overload for callers that already hold Dagger Providers; it differs from the constructor
   * only in being static.
   */
  public static SubscriptionDetailsViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<SubscriptionDataManagerFactory> subscriptionDataManagerFactoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      Provider<InAppPurchaseManager> inAppPurchaseManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    // Dagger Providers need no adapting and are stored directly.
    return new SubscriptionDetailsViewModel_Factory(appProvider, subscriptionDataManagerFactoryProvider, subscriptionStepAnalyticsManagerProvider, subscriptionAnalyticsServiceProvider, inAppPurchaseManagerProvider, accountRepositoryProvider, sessionAnalyticsServicesProvider, profileRepositoryProvider, billingClientManagerProvider);
  }

  /**
   * Performs no null checks: whatever the caller passes, including null, goes straight to the view
   * model constructor.
   */
  public static SubscriptionDetailsViewModel newInstance(Application app,
      SubscriptionDataManagerFactory subscriptionDataManagerFactory,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      SubscriptionAnalyticsService subscriptionAnalyticsService,
      InAppPurchaseManager inAppPurchaseManager, AccountRepository accountRepository,
      SessionAnalyticsServices sessionAnalyticsServices, ProfileRepository profileRepository,
      BillingClientManager billingClientManager) {
    // Bypasses the Providers entirely, so callers that already hold the dependencies can construct
    // the view model without a factory instance.
    return new SubscriptionDetailsViewModel(app, subscriptionDataManagerFactory, subscriptionStepAnalyticsManager, subscriptionAnalyticsService, inAppPurchaseManager, accountRepository, sessionAnalyticsServices, profileRepository, billingClientManager);
  }
}
