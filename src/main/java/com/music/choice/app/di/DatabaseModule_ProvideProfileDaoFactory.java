/*
 * Provides a ProfileDao by passing the MCDatabase from its provider to
 * DatabaseModule.provideProfileDao. The database lookup happens on every get(), not at
 * construction. A null DAO from the module is rejected with a NullPointerException.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideProfileDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Resolves the database and delegates to the module; this factory caches nothing between calls.
   */
  @Override
  public ProfileDao get() {
    return provideProfileDao(module, dbProvider.get());
  }

  /**
   * Wraps the javax.inject provider; the overload below accepts a dagger provider unchanged.
   */
  public static DatabaseModule_ProvideProfileDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideProfileDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideProfileDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideProfileDaoFactory(module, dbProvider);
  }

  public static ProfileDao provideProfileDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<ProfileDao>checkNotNullFromProvides(instance.provideProfileDao(db));
  }
}
