/*
 * Turns the analytics module's getFreewheelEventAggregator method into a Dagger Factory. It stores
 * the module and providers for the analytics tracker and the session analytics services. Each
 * get() call resolves both providers, in that order, and routes them through the static helper,
 * which calls the module and rejects a null result. A tracker supplied here may itself come from
 * the analytics wrapper binding.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.FreewheelEventAggregator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetFreewheelEventAggregatorFactory implements Factory<FreewheelEventAggregator> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  public AnalyticsModule_GetFreewheelEventAggregatorFactory(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
  }

  @Override
  public FreewheelEventAggregator get() {
    // Nothing is kept between calls; any reuse of the aggregator relies on scoping outside this
    // factory.
    return getFreewheelEventAggregator(module, analyticsTrackerProvider.get(), sessionAnalyticsServicesProvider.get());
  }

  public static AnalyticsModule_GetFreewheelEventAggregatorFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider) {
    return new AnalyticsModule_GetFreewheelEventAggregatorFactory(module, analyticsTrackerProvider, sessionAnalyticsServicesProvider);
  }

  public static FreewheelEventAggregator getFreewheelEventAggregator(AnalyticsModule module,
      AnalyticsTracker analyticsTracker, SessionAnalyticsServices sessionServices) {
    // A null from the module becomes an exception here, because the provider method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(module.getFreewheelEventAggregator(analyticsTracker, sessionServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
