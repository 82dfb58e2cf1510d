/*
 * Creates MediaPlayerAnalyticsService instances whose single dependency is an AnalyticsTracker
 * drawn from the provider held in the factory. get obtains that tracker and calls newInstance. Of
 * the two create overloads, the javax.inject one converts its argument with
 * Providers.asDaggerProvider, so both paths store the same provider type.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerAnalyticsService_Factory implements Factory<MediaPlayerAnalyticsService> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MediaPlayerAnalyticsService_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MediaPlayerAnalyticsService get() {
    // A new service is constructed on every get; the tracker may or may not be shared, depending
    // on the provider.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static MediaPlayerAnalyticsService_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MediaPlayerAnalyticsService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static MediaPlayerAnalyticsService_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MediaPlayerAnalyticsService_Factory(analyticsTrackerProvider);
  }

  public static MediaPlayerAnalyticsService newInstance(AnalyticsTracker analyticsTracker) {
    return new MediaPlayerAnalyticsService(analyticsTracker);
  }
}
