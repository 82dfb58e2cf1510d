/*
 * Supplies a FirebaseInstallations instance to Dagger by calling
 * AnalyticsModule.provideFirebaseInstanceId each time get is invoked. The static helpers let
 * callers build the factory or run the provision directly.
 */
package com.music.choice.app.di;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstallations> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseInstanceIdFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstallations get() {
    return provideFirebaseInstanceId(module);
  }

  public static AnalyticsModule_ProvideFirebaseInstanceIdFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseInstanceIdFactory(module);
  }

  public static FirebaseInstallations provideFirebaseInstanceId(AnalyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstanceId());
  }
}
