/*
 * Exposes UserHistoryDao as a Dagger Factory; each get() pulls an MCDatabase from its provider and
 * lets DatabaseModule.provideUserHistoryDao build the DAO, failing with a NullPointerException if
 * that method returns null.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.UserHistoryDao;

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
public final class DatabaseModule_ProvideUserHistoryDaoFactory implements Factory<UserHistoryDao> {
  private final DatabaseModule module;

  // Typed as Dagger's internal Provider; the javax.inject create overload converts into this type.
  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideUserHistoryDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserHistoryDao get() {
    // No caching happens here, so two get() calls invoke the module twice.
    return provideUserHistoryDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideUserHistoryDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideUserHistoryDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideUserHistoryDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideUserHistoryDaoFactory(module, dbProvider);
  }

  public static UserHistoryDao provideUserHistoryDao(DatabaseModule instance, MCDatabase db) {
    // Usable without a factory by code that already holds the module and the database.
    return Preconditions.checkNotNullFromProvides(instance.provideUserHistoryDao(db));
  }
}
