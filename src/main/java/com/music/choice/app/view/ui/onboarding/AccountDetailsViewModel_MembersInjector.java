/*
 * Assigns the inAppPurchaseManager field of an AccountDetailsViewModel that already exists.
 * injectMembers pulls one value from the stored provider on each call and passes it to the static
 * injectInAppPurchaseManager. The view model factory also calls that static method directly after
 * construction.
 */
package com.music.choice.app.view.ui.onboarding;

import com.music.choice.app.iap.BillingClientManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountDetailsViewModel_MembersInjector implements MembersInjector<AccountDetailsViewModel> {
  private final Provider<BillingClientManager> inAppPurchaseManagerProvider;

  public AccountDetailsViewModel_MembersInjector(
      Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    this.inAppPurchaseManagerProvider = inAppPurchaseManagerProvider;
  }

  public static MembersInjector<AccountDetailsViewModel> create(
      Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    return new AccountDetailsViewModel_MembersInjector(inAppPurchaseManagerProvider);
  }

  public static MembersInjector<AccountDetailsViewModel> create(
      javax.inject.Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    return new AccountDetailsViewModel_MembersInjector(Providers.asDaggerProvider(inAppPurchaseManagerProvider));
  }

  @Override
  public void injectMembers(AccountDetailsViewModel instance) {
    // Pulls a fresh value from the provider on every call rather than caching one in this
    // injector.
    injectInAppPurchaseManager(instance, inAppPurchaseManagerProvider.get());
  }

  public static void injectInAppPurchaseManager(AccountDetailsViewModel instance,
      BillingClientManager inAppPurchaseManager) {
    // Writes the field directly, so the field cannot be private, and each call replaces whatever
    // value was there before.
    instance.inAppPurchaseManager = inAppPurchaseManager;
  }
}
