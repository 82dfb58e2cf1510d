/*
 * Builds WorkerFactoryImpl objects from a provider of a map that pairs each ListenableWorker
 * subclass with a provider of its MCWorkerFactory. get resolves that map on every call and passes
 * it to newInstance, which constructs the WorkerFactoryImpl. The two static create overloads
 * differ only in which provider type they accept.
 */
package com.music.choice.app.worker;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WorkerFactoryImpl_Factory implements Factory<WorkerFactoryImpl> {
  // Map values stay providers, so no MCWorkerFactory is resolved when the map itself is obtained.
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactoryImpl_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactoryImpl get() {
    // Both the map lookup and the construction happen on every call, so each get returns a new
    // WorkerFactoryImpl.
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactoryImpl_Factory create(
      javax.inject.Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>>> workerFactoriesProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider so both overloads store the
    // same field type.
    return new WorkerFactoryImpl_Factory(Providers.asDaggerProvider(workerFactoriesProvider));
  }

  public static WorkerFactoryImpl_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactoryImpl_Factory(workerFactoriesProvider);
  }

  public static WorkerFactoryImpl newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>> workerFactories) {
    return new WorkerFactoryImpl(workerFactories);
  }
}
