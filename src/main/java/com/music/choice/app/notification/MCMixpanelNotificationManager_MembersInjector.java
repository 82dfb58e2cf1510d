/*
 * Sets the prefs field of an MCMixpanelNotificationManager, either through the Provider this
 * injector holds or through the static helper given a Prefs directly.
 */
package com.music.choice.app.notification;

import com.garmetia.core.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MCMixpanelNotificationManager_MembersInjector implements MembersInjector<MCMixpanelNotificationManager> {
  private final Provider<Prefs> prefsProvider;

  public MCMixpanelNotificationManager_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MCMixpanelNotificationManager> create(
      Provider<Prefs> prefsProvider) {
    return new MCMixpanelNotificationManager_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MCMixpanelNotificationManager instance) {
    // The provider is asked on every injection, so whether instances share one Prefs depends on
    // that provider's scope.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(MCMixpanelNotificationManager instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
