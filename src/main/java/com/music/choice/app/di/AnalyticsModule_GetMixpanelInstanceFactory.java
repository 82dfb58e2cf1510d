/*
 * Supplies the MixpanelAPI by passing the Application from its provider to
 * AnalyticsModule.getMixpanelInstance. get() repeats that call each time it runs, and the static
 * helper rejects a null result with a NullPointerException.
 */
package com.music.choice.app.di;

import android.app.Application;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_GetMixpanelInstanceFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_GetMixpanelInstanceFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The Application is read from its provider only when get() runs, never in the constructor.
    return getMixpanelInstance(module, applicationProvider.get());
  }

  public static AnalyticsModule_GetMixpanelInstanceFactory create(AnalyticsModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider so it matches the constructor's dagger.internal.Provider
    // parameter.
    return new AnalyticsModule_GetMixpanelInstanceFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AnalyticsModule_GetMixpanelInstanceFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_GetMixpanelInstanceFactory(module, applicationProvider);
  }

  public static MixpanelAPI getMixpanelInstance(AnalyticsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getMixpanelInstance(application));
  }
}
