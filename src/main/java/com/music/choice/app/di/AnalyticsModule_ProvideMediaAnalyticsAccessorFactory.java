/*
 * Supplies the MediaAnalyticsManagerAccessor to Dagger from
 * AnalyticsModule.provideMediaAnalyticsAccessor. The factory holds only the module, so each get
 * asks the module again, and this class keeps no copy of the result.
 */
package com.music.choice.app.di;

import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideMediaAnalyticsAccessorFactory implements Factory<MediaAnalyticsManagerAccessor> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideMediaAnalyticsAccessorFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public MediaAnalyticsManagerAccessor get() {
    return provideMediaAnalyticsAccessor(module);
  }

  public static AnalyticsModule_ProvideMediaAnalyticsAccessorFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideMediaAnalyticsAccessorFactory(module);
  }

  public static MediaAnalyticsManagerAccessor provideMediaAnalyticsAccessor(AnalyticsModule instance) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaAnalyticsAccessor());
  }
}
