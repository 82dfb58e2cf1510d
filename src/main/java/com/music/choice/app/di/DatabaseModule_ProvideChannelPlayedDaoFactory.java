/*
 * Produces a ChannelPlayedDao from the MCDatabase supplied by its provider, through
 * DatabaseModule.provideChannelPlayedDao. The database is requested anew on every get() rather
 * than stored. The static helper wraps the module call in a non-null check, so a null DAO becomes
 * a NullPointerException.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.ChannelPlayedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideChannelPlayedDaoFactory implements Factory<ChannelPlayedDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideChannelPlayedDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Resolves the database and then delegates; the returned DAO is not cached in this factory.
   */
  @Override
  public ChannelPlayedDao get() {
    return provideChannelPlayedDao(module, dbProvider.get());
  }

  /**
   * Adapts the javax.inject provider; the other overload stores a dagger provider as given.
   */
  public static DatabaseModule_ProvideChannelPlayedDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideChannelPlayedDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideChannelPlayedDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideChannelPlayedDaoFactory(module, dbProvider);
  }

  public static ChannelPlayedDao provideChannelPlayedDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<ChannelPlayedDao>checkNotNullFromProvides(instance.provideChannelPlayedDao(db));
  }
}
