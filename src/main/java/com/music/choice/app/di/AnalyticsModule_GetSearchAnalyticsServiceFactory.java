/*
 * Supplies SearchAnalyticsService by reading an AnalyticsTracker from its provider and handing it
 * to AnalyticsModule.getSearchAnalyticsService. The static helper throws a NullPointerException if
 * the module returns null.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.SearchAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_GetSearchAnalyticsServiceFactory implements Factory<SearchAnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsModule_GetSearchAnalyticsServiceFactory(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchAnalyticsService get() {
    // Each call requests the tracker again and builds through the module again, so whether the
    // same tracker or service comes back depends on how the providers and the module are scoped.
    return getSearchAnalyticsService(module, analyticsTrackerProvider.get());
  }

  public static AnalyticsModule_GetSearchAnalyticsServiceFactory create(AnalyticsModule module,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Wraps the javax.inject provider so it fits the constructor's dagger.internal.Provider type.
    return new AnalyticsModule_GetSearchAnalyticsServiceFactory(module, Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static AnalyticsModule_GetSearchAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsModule_GetSearchAnalyticsServiceFactory(module, analyticsTrackerProvider);
  }

  public static SearchAnalyticsService getSearchAnalyticsService(AnalyticsModule instance,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.getSearchAnalyticsService(analyticsTracker));
  }
}
