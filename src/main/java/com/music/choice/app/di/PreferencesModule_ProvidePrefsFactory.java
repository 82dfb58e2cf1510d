/*
 * Supplies Prefs by passing the Application to PreferencesModule.providePrefs. get() fetches the
 * Application from its provider and calls the static providePrefs, which invokes the module and
 * throws if it returns null. This class stores no Prefs, so each call goes back to the module.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferencesModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvidePrefsFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvidePrefsFactory create(PreferencesModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider for the constructor.
    return new PreferencesModule_ProvidePrefsFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static PreferencesModule_ProvidePrefsFactory create(PreferencesModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvidePrefsFactory(module, applicationProvider);
  }

  public static Prefs providePrefs(PreferencesModule instance, Application application) {
    // checkNotNullFromProvides rejects a null Prefs with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(application));
  }
}
