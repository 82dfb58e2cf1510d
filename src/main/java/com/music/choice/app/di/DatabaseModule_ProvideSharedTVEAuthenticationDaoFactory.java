/*
 * Provides SharedTVEAuthenticationDao from MCSharedDatabase rather than the MCDatabase that the
 * other DAO factories here use; get() resolves that shared database, passes it to
 * DatabaseModule.provideSharedTVEAuthenticationDao and rejects a null result.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCSharedDatabase;
import com.garmetia.core.room.daos.SharedTVEAuthenticationDao;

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
public final class DatabaseModule_ProvideSharedTVEAuthenticationDaoFactory implements Factory<SharedTVEAuthenticationDao> {
  private final DatabaseModule module;

  // Because the type parameter is MCSharedDatabase, this factory depends on a different database
  // binding from the MCDatabase-based DAO factories.
  private final Provider<MCSharedDatabase> dbProvider;

  public DatabaseModule_ProvideSharedTVEAuthenticationDaoFactory(DatabaseModule module,
      Provider<MCSharedDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SharedTVEAuthenticationDao get() {
    // The shared database is looked up again on every get(); nothing is cached in this class.
    return provideSharedTVEAuthenticationDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSharedTVEAuthenticationDaoFactory create(
      DatabaseModule module, javax.inject.Provider<MCSharedDatabase> dbProvider) {
    // Only the javax.inject overload wraps its provider; the other overload passes its provider
    // through unchanged.
    return new DatabaseModule_ProvideSharedTVEAuthenticationDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideSharedTVEAuthenticationDaoFactory create(
      DatabaseModule module, Provider<MCSharedDatabase> dbProvider) {
    return new DatabaseModule_ProvideSharedTVEAuthenticationDaoFactory(module, dbProvider);
  }

  public static SharedTVEAuthenticationDao provideSharedTVEAuthenticationDao(DatabaseModule instance,
      MCSharedDatabase db) {
    // Raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedTVEAuthenticationDao(db));
  }
}
