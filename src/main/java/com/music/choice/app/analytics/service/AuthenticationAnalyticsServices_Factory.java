/*
 * Supplies AuthenticationAnalyticsServices objects, each built around an AnalyticsTracker taken
 * from the provider stored at construction. get delegates to newInstance. A caller holding a
 * javax.inject.Provider uses the first create overload, which adapts it through
 * Providers.asDaggerProvider; a caller holding a dagger.internal.Provider passes it through
 * unchanged.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthenticationAnalyticsServices_Factory implements Factory<AuthenticationAnalyticsServices> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AuthenticationAnalyticsServices_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AuthenticationAnalyticsServices get() {
    // The provider is consulted anew each time, so this factory keeps no instance of its own.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static AuthenticationAnalyticsServices_Factory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AuthenticationAnalyticsServices_Factory(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static AuthenticationAnalyticsServices_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AuthenticationAnalyticsServices_Factory(analyticsTrackerProvider);
  }

  public static AuthenticationAnalyticsServices newInstance(AnalyticsTracker analyticsTracker) {
    return new AuthenticationAnalyticsServices(analyticsTracker);
  }
}
