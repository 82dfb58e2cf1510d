/*
 * Returns the application-wide CoroutineScope by calling CoroutineModule.provideApplicationScope
 * each time get() runs; it has no other dependencies, and the static helper rejects a null scope.
 */
package com.music.choice.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideApplicationScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  /**
   * Keeps no reference to earlier results, so whether callers share one scope rests on what the
   * module method returns.
   */
  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module);
  }

  public static CoroutineModule_ProvideApplicationScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(CoroutineModule instance) {
    return Preconditions.<CoroutineScope>checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
