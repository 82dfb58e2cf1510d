/*
 * Builds SubscriptionDataManagerImpl objects from one caller-supplied
 * AccountSubscriptionGathererResult plus a PendingTransactionDao and a BillingClientManager held
 * as providers. get(gathererResult) resolves both providers at call time and passes everything to
 * newInstance, the only caller of the SubscriptionDataManagerImpl constructor.
 * SubscriptionDataManagerFactory_Impl calls get() for each create request it receives.
 */
package com.music.choice.app.util.accounts;

import com.music.choice.app.iap.BillingClientManager;
import com.garmetia.core.room.daos.PendingTransactionDao;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionDataManagerImpl_Factory {
  private final Provider<PendingTransactionDao> pendingTransactionDaoProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  // Stores both providers untouched; neither is called before get(), so a null provider only fails
  // there.
  public SubscriptionDataManagerImpl_Factory(
      Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.pendingTransactionDaoProvider = pendingTransactionDaoProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  // gathererResult goes first and unchanged, null included; the DAO and the billing manager are
  // requested from their providers again on each call.
  public SubscriptionDataManagerImpl get(AccountSubscriptionGathererResult gathererResult) {
    return newInstance(gathererResult, pendingTransactionDaoProvider.get(), billingClientManagerProvider.get());
  }

  // Wraps the javax.inject providers with Providers.asDaggerProvider so that both overloads leave
  // the fields holding one provider type.
  public static SubscriptionDataManagerImpl_Factory create(
      javax.inject.Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider) {
    return new SubscriptionDataManagerImpl_Factory(Providers.asDaggerProvider(pendingTransactionDaoProvider), Providers.asDaggerProvider(billingClientManagerProvider));
  }

  public static SubscriptionDataManagerImpl_Factory create(
      Provider<PendingTransactionDao> pendingTransactionDaoProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new SubscriptionDataManagerImpl_Factory(pendingTransactionDaoProvider, billingClientManagerProvider);
  }

  public static SubscriptionDataManagerImpl newInstance(
      AccountSubscriptionGathererResult gathererResult, PendingTransactionDao pendingTransactionDao,
      BillingClientManager billingClientManager) {
    return new SubscriptionDataManagerImpl(gathererResult, pendingTransactionDao, billingClientManager);
  }
}
