/*
 * Builds FooterFragmentViewModel instances for Dagger from three providers: application, billing
 * client manager and session analytics. Each get() call pulls one value from every provider in
 * constructor order and passes them to newInstance, so each call produces a new view model. Unlike
 * the account details factory, nothing is assigned after construction.
 */
package com.music.choice.app.view.ui.onboarding;

import android.app.Application;

import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.iap.BillingClientManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FooterFragmentViewModel_Factory implements Factory<FooterFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public FooterFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    this.applicationProvider = applicationProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
  }

  @Override
  public FooterFragmentViewModel get() {
    // Argument order follows the constructor: application, then billing client manager, then
    // session analytics.
    return newInstance(applicationProvider.get(), billingClientManagerProvider.get(), sessionAnalyticsServicesProvider.get());
  }

  /**
   * Adapts the javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static FooterFragmentViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BillingClientManager> billingClientManagerProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    return new FooterFragmentViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(billingClientManagerProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider));
  }

  /**
   * Passes Dagger providers through without wrapping.
   */
  public static FooterFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    return new FooterFragmentViewModel_Factory(applicationProvider, billingClientManagerProvider, sessionAnalyticsServicesProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved.
   */
  public static FooterFragmentViewModel newInstance(Application application,
      BillingClientManager billingClientManager,
      SessionAnalyticsServices sessionAnalyticsServices) {
    return new FooterFragmentViewModel(application, billingClientManager, sessionAnalyticsServices);
  }
}
