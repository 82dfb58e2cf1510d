/*
 * Builds a BillingClientHelper when asked by reading five dependencies from stored providers and
 * handing them, with a BillingModule, to that module's billingClientHelper method. Providers are
 * read only inside get and the factory holds no instance, so each get call constructs anew through
 * the module. The create overloads differ only in whether the providers arrive as javax.inject or
 * Dagger types. BillingClientHelper is itself one of the inputs taken by the BillingClientManager
 * factory.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;
import com.garmetia.core.room.daos.PendingTransactionDao;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.iap.BillingClientHelper;
import com.music.choice.app.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class BillingModule_BillingClientHelperFactory implements Factory<BillingClientHelper> {
  /**
   * Module instance that receives the billingClientHelper call.
   */
  private final BillingModule module;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Analytics service for subscription events, passed through to the helper.
   */
  private final Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider;

  /**
   * Same DAO type that the BillingClientManager factory also takes.
   */
  private final Provider<PendingTransactionDao> pendingTransactionDaoProvider;

  /**
   * Supplies the dispatcher that the module method receives as its last argument.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public BillingModule_BillingClientHelperFactory(BillingModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.subscriptionAnalyticsServiceProvider = subscriptionAnalyticsServiceProvider;
    this.pendingTransactionDaoProvider = pendingTransactionDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillingClientHelper get() {
    // Providers are read in the module method's parameter order, the dispatcher last; if any
    // throws, nothing is built.
    return billingClientHelper(module, authServicesProvider.get(), accountRepositoryProvider.get(), subscriptionAnalyticsServiceProvider.get(), pendingTransactionDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static BillingModule_BillingClientHelperFactory create(BillingModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      javax.inject.Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Adapts each javax.inject provider through Providers.asDaggerProvider so the constructor sees
    // one provider type.
    return new BillingModule_BillingClientHelperFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(subscriptionAnalyticsServiceProvider), Providers.asDaggerProvider(pendingTransactionDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static BillingModule_BillingClientHelperFactory create(BillingModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionAnalyticsService> subscriptionAnalyticsServiceProvider,
      Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Takes Dagger providers as they are.
    return new BillingModule_BillingClientHelperFactory(module, authServicesProvider, accountRepositoryProvider, subscriptionAnalyticsServiceProvider, pendingTransactionDaoProvider, ioDispatcherProvider);
  }

  public static BillingClientHelper billingClientHelper(BillingModule instance,
      AuthServices authServices, AccountRepository accountRepository,
      SubscriptionAnalyticsService subscriptionAnalyticsService,
      PendingTransactionDao pendingTransactionDao, CoroutineContext ioDispatcher) {
    // A null from billingClientHelper makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.billingClientHelper(authServices, accountRepository, subscriptionAnalyticsService, pendingTransactionDao, ioDispatcher));
  }
}
