/*
 * Supplies a PendingTransactionDao from the MCDatabase returned by its provider, through
 * DatabaseModule.providePendingTransactionDao. The InAppPurchaseManager factory takes this DAO as
 * one of its three inputs. The database is resolved on each get(), and the static helper turns a
 * null DAO into a NullPointerException.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.PendingTransactionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvidePendingTransactionDaoFactory implements Factory<PendingTransactionDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvidePendingTransactionDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * One database lookup and one module call per invocation; the DAO is not kept here.
   */
  @Override
  public PendingTransactionDao get() {
    return providePendingTransactionDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvidePendingTransactionDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvidePendingTransactionDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvidePendingTransactionDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvidePendingTransactionDaoFactory(module, dbProvider);
  }

  /**
   * Static entry point, so a caller holding the module and the database can build the DAO directly
   * with the same null check.
   */
  public static PendingTransactionDao providePendingTransactionDao(DatabaseModule instance,
      MCDatabase db) {
    return Preconditions.<PendingTransactionDao>checkNotNullFromProvides(instance.providePendingTransactionDao(db));
  }
}
