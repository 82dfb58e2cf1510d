/*
 * Builds WorkerServices objects by resolving a WorkManager provider and passing the result to the
 * WorkerServices constructor. Each get call creates a new WorkerServices.
 */
package com.music.choice.app.worker;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class WorkerServices_Factory implements Factory<WorkerServices> {
  private final Provider<WorkManager> workManagerProvider;

  public WorkerServices_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WorkerServices get() {
    // The WorkManager is obtained here, before WorkerServices is constructed, unlike the factory
    // classes that receive providers.
    return newInstance(workManagerProvider.get());
  }

  public static WorkerServices_Factory create(javax.inject.Provider<WorkManager> workManagerProvider) {
    // Converts the javax provider to the type the constructor stores.
    return new WorkerServices_Factory(Providers.asDaggerProvider(workManagerProvider));
  }

  public static WorkerServices_Factory create(Provider<WorkManager> workManagerProvider) {
    return new WorkerServices_Factory(workManagerProvider);
  }

  public static WorkerServices newInstance(WorkManager workManager) {
    return new WorkerServices(workManager);
  }
}
