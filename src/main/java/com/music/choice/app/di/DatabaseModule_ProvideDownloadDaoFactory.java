/*
 * Supplies a DownloadDao by taking the MCDatabase from its provider and passing it to
 * DatabaseModule.provideDownloadDao. The lookup and the module call happen on every get(). A null
 * DAO is rejected with a NullPointerException by the static helper.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.DownloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideDownloadDaoFactory implements Factory<DownloadDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideDownloadDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Holds no DAO between calls; repeated calls each reach the module again.
   */
  @Override
  public DownloadDao get() {
    return provideDownloadDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideDownloadDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideDownloadDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideDownloadDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideDownloadDaoFactory(module, dbProvider);
  }

  /**
   * Static entry point that performs the null check around the module call.
   */
  public static DownloadDao provideDownloadDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<DownloadDao>checkNotNullFromProvides(instance.provideDownloadDao(db));
  }
}
