/*
 * Builds a FeatureManager by calling the module's provideFeatureManager, which takes no
 * dependencies, so this factory holds only the module and each get call runs that method again.
 */
package com.music.choice.app.di;

import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureManagerModule_ProvideFeatureManagerFactory implements Factory<FeatureManager> {
  private final FeatureManagerModule module;

  public FeatureManagerModule_ProvideFeatureManagerFactory(FeatureManagerModule module) {
    this.module = module;
  }

  @Override
  public FeatureManager get() {
    return provideFeatureManager(module);
  }

  public static FeatureManagerModule_ProvideFeatureManagerFactory create(FeatureManagerModule module) {
    return new FeatureManagerModule_ProvideFeatureManagerFactory(module);
  }

  public static FeatureManager provideFeatureManager(FeatureManagerModule instance) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureManager());
  }
}
