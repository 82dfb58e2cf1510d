/*
 * Produces FavoriteAnalyticsService objects by asking a stored AnalyticsTracker provider for a
 * tracker and passing it to newInstance. Both create overloads return a fresh factory; they differ
 * only in the provider type they accept, and the javax.inject variant is wrapped with
 * Providers.asDaggerProvider.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavoriteAnalyticsService_Factory implements Factory<FavoriteAnalyticsService> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FavoriteAnalyticsService_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FavoriteAnalyticsService get() {
    // Each call builds a new service; any sharing of the tracker is left to the provider.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static FavoriteAnalyticsService_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FavoriteAnalyticsService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static FavoriteAnalyticsService_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FavoriteAnalyticsService_Factory(analyticsTrackerProvider);
  }

  public static FavoriteAnalyticsService newInstance(AnalyticsTracker analyticsTracker) {
    return new FavoriteAnalyticsService(analyticsTracker);
  }
}
