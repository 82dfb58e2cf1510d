/*
 * Creates the MCDatabase from the Android Application through DatabaseModule.provideMCDatabase.
 * Its result is the kind of value that the DAO factories in this package take from their
 * dbProvider. The Application is read from its provider on each get(), and a null database from
 * the module becomes a NullPointerException.
 */
package com.music.choice.app.di;

import android.app.Application;

import com.garmetia.core.room.MCDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideMCDatabaseFactory implements Factory<MCDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideMCDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks the module again on each call; this class holds no database instance, so by itself it
   * does not ensure one database across calls.
   */
  @Override
  public MCDatabase get() {
    return provideMCDatabase(module, applicationProvider.get());
  }

  /**
   * Adapts the javax.inject Application provider so that it can be stored as a
   * dagger.internal.Provider.
   */
  public static DatabaseModule_ProvideMCDatabaseFactory create(DatabaseModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideMCDatabaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static DatabaseModule_ProvideMCDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideMCDatabaseFactory(module, applicationProvider);
  }

  public static MCDatabase provideMCDatabase(DatabaseModule instance, Application application) {
    return Preconditions.<MCDatabase>checkNotNullFromProvides(instance.provideMCDatabase(application));
  }
}
