/*
 * Adapts the analytics module's provider method into a Dagger Factory for AnalyticsTracker. The
 * factory holds the module instance and three providers. Each get() resolves preferences, the
 * Mixpanel client and the Firebase installations service, then passes them with the module to the
 * static getAnalyticsWrapper. The static create and getAnalyticsWrapper methods let a component
 * build this factory, or reach the module's method without one.
 */
package com.music.choice.app.di;

import com.google.firebase.installations.FirebaseInstallations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.music.choice.app.Prefs;
import com.music.choice.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetAnalyticsWrapperFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  private final Provider<FirebaseInstallations> firebaseInstanceidProvider;

  public AnalyticsModule_GetAnalyticsWrapperFactory(
      AnalyticsModule module,
      Provider<Prefs> prefsProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<FirebaseInstallations> firebaseInstanceidProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
    this.firebaseInstanceidProvider = firebaseInstanceidProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Every call resolves all three providers again before asking the module, so this factory
    // keeps no result between calls.
    return getAnalyticsWrapper(module, prefsProvider.get(), mixpanelAPIProvider.get(), firebaseInstanceidProvider.get());
  }

  public static AnalyticsModule_GetAnalyticsWrapperFactory create(AnalyticsModule module,
      Provider<Prefs> prefsProvider, Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<FirebaseInstallations> firebaseInstanceidProvider) {
    return new AnalyticsModule_GetAnalyticsWrapperFactory(module, prefsProvider, mixpanelAPIProvider, firebaseInstanceidProvider);
  }

  public static AnalyticsTracker getAnalyticsWrapper(AnalyticsModule module, Prefs prefs,
      MixpanelAPI mixpanelAPI, FirebaseInstallations firebaseInstanceid) {
    // checkNotNull throws with this message if the module returns null, so get() never hands out
    // null for this binding.
    return Preconditions.checkNotNull(module.getAnalyticsWrapper(prefs, mixpanelAPI, firebaseInstanceid), "Cannot return null from a non-@Nullable @Provides method");
  }
}
