/*
 * Builds a SessionEndDao on demand: get() resolves the MCDatabase through dbProvider and delegates
 * to DatabaseModule.provideSessionEndDao, with a non-null check on what the module returns.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.SessionEndDao;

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
public final class DatabaseModule_ProvideSessionEndDaoFactory implements Factory<SessionEndDao> {
  private final DatabaseModule module;

  // Held as a provider rather than a database, so the database is resolved at get() time and not
  // at construction.
  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideSessionEndDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionEndDao get() {
    // This class stores no DAO, so each call repeats both the database lookup and the module call.
    return provideSessionEndDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSessionEndDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideSessionEndDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideSessionEndDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideSessionEndDaoFactory(module, dbProvider);
  }

  public static SessionEndDao provideSessionEndDao(DatabaseModule instance, MCDatabase db) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEndDao(db));
  }
}
