/*
 * Supplies an InAppPurchaseManager to the dependency graph by asking BillingModule to build one
 * from an AuthServices, a BillingClientManager and a PendingTransactionDao. The three dependencies
 * are held as providers and are resolved only when get() runs, so each call fetches current values
 * from them and passes them to the module. The static provideInAppPurchaseManager is the one route
 * to the module method, and it rejects a null result. The two create overloads build the same
 * factory and differ only in the provider type they accept.
 */
package com.music.choice.app.di;

import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.InAppPurchaseManager;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.room.daos.PendingTransactionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BillingModule_ProvideInAppPurchaseManagerFactory implements Factory<InAppPurchaseManager> {
  /**
   * Module instance whose provideInAppPurchaseManager does the construction; every get() call uses
   * this same instance.
   */
  private final BillingModule module;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<PendingTransactionDao> pendingTransactionDaoProvider;

  public BillingModule_ProvideInAppPurchaseManagerFactory(BillingModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<PendingTransactionDao> pendingTransactionDaoProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.pendingTransactionDaoProvider = pendingTransactionDaoProvider;
  }

  /**
   * Resolves the providers in argument order (auth, billing client, pending transactions) on every
   * call and then delegates; nothing is cached here, so each call returns whatever the module
   * returns that time.
   */
  @Override
  public InAppPurchaseManager get() {
    return provideInAppPurchaseManager(module, authServicesProvider.get(), billingClientManagerProvider.get(), pendingTransactionDaoProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so that every stored field
   * has the dagger.internal.Provider type.
   */
  public static BillingModule_ProvideInAppPurchaseManagerFactory create(BillingModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider,
      javax.inject.Provider<PendingTransactionDao> pendingTransactionDaoProvider) {
    return new BillingModule_ProvideInAppPurchaseManagerFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(billingClientManagerProvider), Providers.asDaggerProvider(pendingTransactionDaoProvider));
  }

  public static BillingModule_ProvideInAppPurchaseManagerFactory create(BillingModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<PendingTransactionDao> pendingTransactionDaoProvider) {
    return new BillingModule_ProvideInAppPurchaseManagerFactory(module, authServicesProvider, billingClientManagerProvider, pendingTransactionDaoProvider);
  }

  public static InAppPurchaseManager provideInAppPurchaseManager(BillingModule instance,
      AuthServices authServices, BillingClientManager billingClientManager,
      PendingTransactionDao pendingTransactionDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null manager.
    return Preconditions.<InAppPurchaseManager>checkNotNullFromProvides(instance.provideInAppPurchaseManager(authServices, billingClientManager, pendingTransactionDao));
  }
}
