/*
 * Binds MediaPlayedDao for Dagger through DatabaseModule.provideVODPlayedDao: get() resolves an
 * MCDatabase, passes it to that module method and checks that the returned DAO is not null.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.MediaPlayedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The factory's type argument is MediaPlayedDao, so injection sites ask for MediaPlayedDao even
 * though the module method carries the VOD name.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideVODPlayedDaoFactory implements Factory<MediaPlayedDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideVODPlayedDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaPlayedDao get() {
    // The database comes first and the module call second, and both are repeated on every get().
    return provideVODPlayedDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideVODPlayedDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    // Adapts the javax.inject provider before it reaches the constructor.
    return new DatabaseModule_ProvideVODPlayedDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideVODPlayedDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideVODPlayedDaoFactory(module, dbProvider);
  }

  public static MediaPlayedDao provideVODPlayedDao(DatabaseModule instance, MCDatabase db) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVODPlayedDao(db));
  }
}
