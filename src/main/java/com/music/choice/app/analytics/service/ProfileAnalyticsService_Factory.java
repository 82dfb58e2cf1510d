/*
 * Builds ProfileAnalyticsService objects from two dependencies, an AnalyticsTracker and a
 * RatingsRepository, each taken from its own stored provider. get reads both providers and
 * forwards the results to newInstance in the order the service constructor expects. The create
 * overloads accept either javax.inject or dagger.internal providers; the javax.inject pair is
 * adapted one by one.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.RatingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileAnalyticsService_Factory implements Factory<ProfileAnalyticsService> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  public ProfileAnalyticsService_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
  }

  @Override
  public ProfileAnalyticsService get() {
    // Both providers are queried on each call, tracker first. The argument order must match the
    // parameter order of newInstance.
    return newInstance(analyticsTrackerProvider.get(), ratingsRepositoryProvider.get());
  }

  public static ProfileAnalyticsService_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider) {
    // Each argument is wrapped separately, so the two providers stay independent and may be scoped
    // differently.
    return new ProfileAnalyticsService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(ratingsRepositoryProvider));
  }

  public static ProfileAnalyticsService_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    return new ProfileAnalyticsService_Factory(analyticsTrackerProvider, ratingsRepositoryProvider);
  }

  /**
   * Lets a caller build the service directly from values it already holds, with no providers
   * involved.
   */
  public static ProfileAnalyticsService newInstance(AnalyticsTracker analyticsTracker,
      RatingsRepository ratingsRepository) {
    return new ProfileAnalyticsService(analyticsTracker, ratingsRepository);
  }
}
