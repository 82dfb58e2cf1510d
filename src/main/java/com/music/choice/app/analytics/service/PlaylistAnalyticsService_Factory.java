/*
 * Constructs PlaylistAnalyticsService objects from a tracker supplied by the AnalyticsTracker
 * provider kept in the factory. get fetches the tracker and forwards it to newInstance. The create
 * overloads accept either provider type; a javax.inject provider is adapted with
 * Providers.asDaggerProvider before it is stored.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlaylistAnalyticsService_Factory implements Factory<PlaylistAnalyticsService> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PlaylistAnalyticsService_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PlaylistAnalyticsService get() {
    // The factory itself caches nothing, so each call returns a separate service.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PlaylistAnalyticsService_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PlaylistAnalyticsService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static PlaylistAnalyticsService_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PlaylistAnalyticsService_Factory(analyticsTrackerProvider);
  }

  public static PlaylistAnalyticsService newInstance(AnalyticsTracker analyticsTracker) {
    return new PlaylistAnalyticsService(analyticsTracker);
  }
}
