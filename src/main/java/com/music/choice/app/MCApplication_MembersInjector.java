/*
 * Sets four fields of an MCApplication from providers: the Android injector, the worker factory,
 * the analytics tracker and the in-app purchase manager. The two create methods build this
 * injector from either Dagger or javax providers. injectMembers pulls one value from each provider
 * and passes it to a static setter for each field. Those static setters can also be called on
 * their own to set a single field.
 */
package com.music.choice.app;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.worker.WorkerFactoryImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MCApplication_MembersInjector implements MembersInjector<MCApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<WorkerFactoryImpl> workerFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Fills the inAppPurchaseManager field, whose type is BillingClientManager.
   */
  private final Provider<BillingClientManager> inAppPurchaseManagerProvider;

  public MCApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<WorkerFactoryImpl> workerFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    this.injectorProvider = injectorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.inAppPurchaseManagerProvider = inAppPurchaseManagerProvider;
  }

  /**
   * Takes Dagger's own Provider type and passes the providers straight to the constructor.
   */
  public static MembersInjector<MCApplication> create(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<WorkerFactoryImpl> workerFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    return new MCApplication_MembersInjector(injectorProvider, workerFactoryProvider, analyticsTrackerProvider, inAppPurchaseManagerProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so both
   * overloads end in the same constructor.
   */
  public static MembersInjector<MCApplication> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      javax.inject.Provider<WorkerFactoryImpl> workerFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<BillingClientManager> inAppPurchaseManagerProvider) {
    return new MCApplication_MembersInjector(Providers.asDaggerProvider(injectorProvider), Providers.asDaggerProvider(workerFactoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(inAppPurchaseManagerProvider));
  }

  /**
   * Calls get on each provider once per call, in the order injector, worker factory, analytics
   * tracker, purchase manager. Whether repeated calls yield the same instances depends on how each
   * provider is bound.
   */
  @Override
  public void injectMembers(MCApplication instance) {
    injectInjector(instance, injectorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectInAppPurchaseManager(instance, inAppPurchaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.music.choice.app.MCApplication.injector")
  public static void injectInjector(MCApplication instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("com.music.choice.app.MCApplication.workerFactory")
  public static void injectWorkerFactory(MCApplication instance, WorkerFactoryImpl workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.music.choice.app.MCApplication.analyticsTracker")
  public static void injectAnalyticsTracker(MCApplication instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.music.choice.app.MCApplication.inAppPurchaseManager")
  public static void injectInAppPurchaseManager(MCApplication instance,
      BillingClientManager inAppPurchaseManager) {
    instance.inAppPurchaseManager = inAppPurchaseManager;
  }
}
