/*
 * Builds ProductAnalyticsService objects by taking a tracker from the stored AnalyticsTracker
 * provider and handing it to newInstance. The two create overloads lead to the same constructor;
 * the one accepting javax.inject.Provider wraps it with Providers.asDaggerProvider first.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductAnalyticsService_Factory implements Factory<ProductAnalyticsService> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProductAnalyticsService_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProductAnalyticsService get() {
    // Asking the provider on every call means any reuse of a tracker comes from the provider, not
    // from this factory.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ProductAnalyticsService_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProductAnalyticsService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static ProductAnalyticsService_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProductAnalyticsService_Factory(analyticsTrackerProvider);
  }

  public static ProductAnalyticsService newInstance(AnalyticsTracker analyticsTracker) {
    return new ProductAnalyticsService(analyticsTracker);
  }
}
