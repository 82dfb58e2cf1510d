/*
 * Supplies UTMParametersDao through Dagger: the factory keeps the DatabaseModule and an MCDatabase
 * provider, and get() combines them by calling the module's provideUTMParametersDao with a freshly
 * resolved database, checked for null.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.UTMParametersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideUTMParametersDaoFactory implements Factory<UTMParametersDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  // Only stores both arguments; nothing is resolved until get().
  public DatabaseModule_ProvideUTMParametersDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UTMParametersDao get() {
    // The database is obtained first and the module is invoked second, so a failure in dbProvider
    // surfaces here before the module runs.
    return provideUTMParametersDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideUTMParametersDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideUTMParametersDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideUTMParametersDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideUTMParametersDaoFactory(module, dbProvider);
  }

  public static UTMParametersDao provideUTMParametersDao(DatabaseModule instance, MCDatabase db) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUTMParametersDao(db));
  }
}
