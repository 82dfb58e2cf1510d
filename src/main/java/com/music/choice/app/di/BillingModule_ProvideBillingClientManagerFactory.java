/*
 * Builds a BillingClientManager when asked by reading seven dependencies from stored providers and
 * passing them, with a BillingModule, to that module's provideBillingClientManager. The inputs
 * include a BillingClientHelper, so building a manager first pulls a helper from its provider.
 * They also include two CoroutineContext values, one for IO work and one for background work.
 * Providers are read only inside get and no instance is kept here, so every get call runs the
 * module method again. The create overloads accept javax.inject or Dagger providers.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.garmetia.core.room.daos.PendingTransactionDao;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.iap.BillingClientHelper;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class BillingModule_ProvideBillingClientManagerFactory implements Factory<BillingClientManager> {
  private final BillingModule module;

  /**
   * Application context passed through to the manager.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its get runs each time the manager is built, before the module method is called.
   */
  private final Provider<BillingClientHelper> billingClientHelperProvider;

  /**
   * Pending transaction DAO, the same type the helper factory takes.
   */
  private final Provider<PendingTransactionDao> pendingTransactionDaoProvider;

  private final Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The IO and background contexts share one type, so only their position tells them apart;
   * swapping the two providers would still compile but hand each role the wrong dispatcher.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * Background context, passed as the module method's last argument.
   */
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public BillingModule_ProvideBillingClientManagerFactory(BillingModule module,
      Provider<Application> applicationProvider,
      Provider<BillingClientHelper> billingClientHelperProvider,
      Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.billingClientHelperProvider = billingClientHelperProvider;
    this.pendingTransactionDaoProvider = pendingTransactionDaoProvider;
    this.subscriptionAnalyticsServiceProvider = subscriptionAnalyticsServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public BillingClientManager get() {
    // Reads providers in the module method's order, the helper second and the two dispatchers
    // last; a throwing provider stops construction before the module runs.
    return provideBillingClientManager(module, applicationProvider.get(), billingClientHelperProvider.get(), pendingTransactionDaoProvider.get(), subscriptionAnalyticsServiceProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get(), backgroundDispatcherProvider.get());
  }

  public static BillingModule_ProvideBillingClientManagerFactory create(BillingModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BillingClientHelper> billingClientHelperProvider,
      javax.inject.Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      javax.inject.Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so every field has one
    // provider type.
    return new BillingModule_ProvideBillingClientManagerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(billingClientHelperProvider), Providers.asDaggerProvider(pendingTransactionDaoProvider), Providers.asDaggerProvider(subscriptionAnalyticsServiceProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static BillingModule_ProvideBillingClientManagerFactory create(BillingModule module,
      Provider<Application> applicationProvider,
      Provider<BillingClientHelper> billingClientHelperProvider,
      Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Stores Dagger providers as given, in the same positional order as the constructor.
    return new BillingModule_ProvideBillingClientManagerFactory(module, applicationProvider, billingClientHelperProvider, pendingTransactionDaoProvider, subscriptionAnalyticsServiceProvider, accountRepositoryProvider, ioDispatcherProvider, backgroundDispatcherProvider);
  }

  public static BillingClientManager provideBillingClientManager(BillingModule instance,
      Application application, BillingClientHelper billingClientHelper,
      PendingTransactionDao pendingTransactionDao,
      SubscriptionAnalyticsService subscriptionAnalyticsService,
      AccountRepository accountRepository, CoroutineContext ioDispatcher,
      CoroutineContext backgroundDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if provideBillingClientManager
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClientManager(application, billingClientHelper, pendingTransactionDao, subscriptionAnalyticsService, accountRepository, ioDispatcher, backgroundDispatcher));
  }
}
