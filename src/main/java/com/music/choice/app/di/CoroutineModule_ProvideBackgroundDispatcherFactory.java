/*
 * Supplies the CoroutineContext that CoroutineModule builds as its background dispatcher; get()
 * calls the module method on every request, and the static helper throws if that method returns
 * null.
 */
package com.music.choice.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineModule_ProvideBackgroundDispatcherFactory implements Factory<CoroutineContext> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideBackgroundDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  /**
   * Takes no other inputs, so the module instance alone decides which context is returned.
   */
  @Override
  public CoroutineContext get() {
    return provideBackgroundDispatcher(module);
  }

  public static CoroutineModule_ProvideBackgroundDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideBackgroundDispatcherFactory(module);
  }

  /**
   * Static, so code holding a CoroutineModule can obtain the same null-checked value without
   * building a factory.
   */
  public static CoroutineContext provideBackgroundDispatcher(CoroutineModule instance) {
    return Preconditions.<CoroutineContext>checkNotNullFromProvides(instance.provideBackgroundDispatcher());
  }
}
