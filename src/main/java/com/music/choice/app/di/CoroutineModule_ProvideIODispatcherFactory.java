/*
 * Supplies the CoroutineContext that CoroutineModule builds as its IO dispatcher; it calls the
 * module on each get() and throws a NullPointerException through Preconditions if the module
 * yields null.
 */
package com.music.choice.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineModule_ProvideIODispatcherFactory implements Factory<CoroutineContext> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideIODispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  /**
   * Has the same result type as the background-dispatcher factory; the two differ only in which
   * module method they call.
   */
  @Override
  public CoroutineContext get() {
    return provideIODispatcher(module);
  }

  public static CoroutineModule_ProvideIODispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineContext provideIODispatcher(CoroutineModule instance) {
    return Preconditions.<CoroutineContext>checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
