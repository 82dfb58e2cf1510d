/*
 * Supplies BannerAnalyticsManager by passing an AnalyticsTracker from its provider to
 * AnalyticsModule.provideBannerAnalyticsManager. get() repeats this on every call, and the static
 * helper throws a NullPointerException if the module returns null.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.util.player.analytics.BannerAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvideBannerAnalyticsManagerFactory implements Factory<BannerAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsModule_ProvideBannerAnalyticsManagerFactory(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BannerAnalyticsManager get() {
    // The tracker is fetched when get() runs, never in the constructor, so building the factory
    // does not touch the tracker's provider.
    return provideBannerAnalyticsManager(module, analyticsTrackerProvider.get());
  }

  public static AnalyticsModule_ProvideBannerAnalyticsManagerFactory create(AnalyticsModule module,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Wraps the javax.inject provider so it matches the dagger.internal.Provider that the
    // constructor takes.
    return new AnalyticsModule_ProvideBannerAnalyticsManagerFactory(module, Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static AnalyticsModule_ProvideBannerAnalyticsManagerFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsModule_ProvideBannerAnalyticsManagerFactory(module, analyticsTrackerProvider);
  }

  public static BannerAnalyticsManager provideBannerAnalyticsManager(AnalyticsModule instance,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAnalyticsManager(analyticsTracker));
  }
}
