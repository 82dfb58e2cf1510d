/*
 * Yields a WorkManager: get() pulls the Application from its provider and passes it to the
 * module's provideWorkerModule, whose result must be non-null. The create overloads build the
 * factory from either provider kind.
 */
package com.music.choice.app.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WorkerModule_ProvideWorkerModuleFactory implements Factory<WorkManager> {
  private final WorkerModule module;

  /**
   * Source of the Application handed to the module; it is read on each get() call.
   */
  private final Provider<Application> applicationProvider;

  public WorkerModule_ProvideWorkerModuleFactory(WorkerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkerModule(module, applicationProvider.get());
  }

  public static WorkerModule_ProvideWorkerModuleFactory create(WorkerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Adapts a javax.inject.Provider so the field can hold Dagger's Provider type.
    return new WorkerModule_ProvideWorkerModuleFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static WorkerModule_ProvideWorkerModuleFactory create(WorkerModule module,
      Provider<Application> applicationProvider) {
    return new WorkerModule_ProvideWorkerModuleFactory(module, applicationProvider);
  }

  public static WorkManager provideWorkerModule(WorkerModule instance, Application application) {
    // Throws NullPointerException if the module returns null, so callers never get a null
    // WorkManager.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerModule(application));
  }
}
