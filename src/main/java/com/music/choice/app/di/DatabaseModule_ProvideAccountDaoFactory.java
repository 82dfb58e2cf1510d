/*
 * Provides an AccountDao by passing the MCDatabase from its provider to
 * DatabaseModule.provideAccountDao. The database is resolved on each get(), so the DAO comes from
 * whatever database that provider returns at that moment. If the module returns a null DAO, the
 * call fails at once with a NullPointerException.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideAccountDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Calls dbProvider.get() before the module is reached, so an exception thrown while obtaining
   * the database surfaces here.
   */
  @Override
  public AccountDao get() {
    return provideAccountDao(module, dbProvider.get());
  }

  /**
   * Converts a javax.inject.Provider into the dagger.internal.Provider type that the constructor
   * stores.
   */
  public static DatabaseModule_ProvideAccountDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideAccountDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideAccountDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideAccountDaoFactory(module, dbProvider);
  }

  public static AccountDao provideAccountDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<AccountDao>checkNotNullFromProvides(instance.provideAccountDao(db));
  }
}
