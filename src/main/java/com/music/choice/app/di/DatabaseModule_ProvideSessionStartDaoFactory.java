/*
 * Turns a DatabaseModule and an MCDatabase provider into a Dagger Factory for SessionStartDao;
 * get() fetches the database, calls provideSessionStartDao on the module and checks that the
 * result is not null.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.SessionStartDao;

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
public final class DatabaseModule_ProvideSessionStartDaoFactory implements Factory<SessionStartDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  // The same module instance is reused for every get(), so any state it keeps is shared across
  // calls.
  public DatabaseModule_ProvideSessionStartDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionStartDao get() {
    return provideSessionStartDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSessionStartDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    // Providers.asDaggerProvider adapts a javax.inject.Provider, so callers holding either
    // interface can build this factory.
    return new DatabaseModule_ProvideSessionStartDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideSessionStartDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideSessionStartDaoFactory(module, dbProvider);
  }

  public static SessionStartDao provideSessionStartDao(DatabaseModule instance, MCDatabase db) {
    // Static, so code that already has a module and a database can get a checked DAO without a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStartDao(db));
  }
}
