/*
 * Builds MixpanelWrapper objects for Dagger from three providers: preferences, the Mixpanel client
 * and the Firebase installations service. The constructor only stores the providers. Each get()
 * call pulls one value from each provider, in that order, and hands all three to newInstance. Any
 * caching or scoping therefore depends on those providers, not on this class.
 */
package com.music.choice.app.analytics;

import com.google.firebase.installations.FirebaseInstallations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.music.choice.app.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelWrapper_Factory implements Factory<MixpanelWrapper> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<FirebaseInstallations> firebaseInstanceIdProvider;

  public MixpanelWrapper_Factory(
      Provider<Prefs> prefsProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<FirebaseInstallations> firebaseInstanceIdProvider) {
    this.prefsProvider = prefsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }

  @Override
  public MixpanelWrapper get() {
    return newInstance(prefsProvider.get(), mixpanelProvider.get(), firebaseInstanceIdProvider.get());
  }

  public static MixpanelWrapper_Factory create(
      Provider<Prefs> prefsProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<FirebaseInstallations> firebaseInstanceIdProvider) {
    return new MixpanelWrapper_Factory(prefsProvider, mixpanelProvider, firebaseInstanceIdProvider);
  }

  /**
   * Builds the wrapper directly when the three dependencies are already at hand. It adds no null
   * checks of its own, so whatever is passed goes straight to the constructor.
   */
  public static MixpanelWrapper newInstance(Prefs prefs, MixpanelAPI mixpanel,
      FirebaseInstallations firebaseInstanceId) {
    return new MixpanelWrapper(prefs, mixpanel, firebaseInstanceId);
  }
}
