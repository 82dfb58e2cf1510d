/*
 * Builds AccountAnalyticsService instances from one AnalyticsTracker provider held by the factory.
 * get pulls a tracker from that provider and passes it to newInstance. The two create overloads
 * end in the same constructor; the javax.inject one first wraps its argument with
 * Providers.asDaggerProvider.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountAnalyticsService_Factory implements Factory<AccountAnalyticsService> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AccountAnalyticsService_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AccountAnalyticsService get() {
    // A tracker is requested on every call, so whether two services share one tracker depends only
    // on how the supplied provider is scoped.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static AccountAnalyticsService_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AccountAnalyticsService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static AccountAnalyticsService_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AccountAnalyticsService_Factory(analyticsTrackerProvider);
  }

  public static AccountAnalyticsService newInstance(AnalyticsTracker analyticsTracker) {
    return new AccountAnalyticsService(analyticsTracker);
  }
}
