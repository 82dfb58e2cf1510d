/*
 * Builds a SubscriptionStepAnalyticsManager through BillingModule from an AnalyticsTracker and an
 * AccountDao. Both dependencies stay behind providers until get() is called. They are then
 * resolved and passed through the static helper to the module's provides method, and the helper
 * refuses a null result. Either create overload yields the same factory, but one of them first
 * adapts javax.inject providers.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.garmetia.core.room.daos.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory implements Factory<SubscriptionStepAnalyticsManager> {
  private final BillingModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AccountDao> accountDaoProvider;

  public BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory(BillingModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountDao> accountDaoProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  /**
   * Evaluates the tracker provider before the account DAO provider on each call; this factory
   * keeps no instance between calls.
   */
  @Override
  public SubscriptionStepAnalyticsManager get() {
    return provideSubscriptionStepAnalyticsManager(module, analyticsTrackerProvider.get(), accountDaoProvider.get());
  }

  /**
   * Adapts both javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory create(
      BillingModule module,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AccountDao> accountDaoProvider) {
    return new BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory(module, Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(accountDaoProvider));
  }

  public static BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory create(
      BillingModule module, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AccountDao> accountDaoProvider) {
    return new BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory(module, analyticsTrackerProvider, accountDaoProvider);
  }

  public static SubscriptionStepAnalyticsManager provideSubscriptionStepAnalyticsManager(
      BillingModule instance, AnalyticsTracker analyticsTracker, AccountDao accountDao) {
    // A null from the module method raises a NullPointerException here, so it never reaches the
    // class being injected.
    return Preconditions.<SubscriptionStepAnalyticsManager>checkNotNullFromProvides(instance.provideSubscriptionStepAnalyticsManager(analyticsTracker, accountDao));
  }
}
