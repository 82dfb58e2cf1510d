/*
 * Creates VideoPlayedDao objects for Dagger: get() takes an MCDatabase from dbProvider and
 * delegates to DatabaseModule.provideVideoPlayedDao, then checks that the result is non-null
 * before returning it.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.VideoPlayedDao;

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
public final class DatabaseModule_ProvideVideoPlayedDaoFactory implements Factory<VideoPlayedDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  // The constructor only stores its arguments; it neither validates them nor touches the database.
  public DatabaseModule_ProvideVideoPlayedDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoPlayedDao get() {
    // Each call resolves the database and calls the module again, because nothing is kept between
    // calls.
    return provideVideoPlayedDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideVideoPlayedDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    // The javax.inject overload wraps its provider with Providers.asDaggerProvider; the other
    // overload passes its provider through unchanged.
    return new DatabaseModule_ProvideVideoPlayedDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideVideoPlayedDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideVideoPlayedDaoFactory(module, dbProvider);
  }

  public static VideoPlayedDao provideVideoPlayedDao(DatabaseModule instance, MCDatabase db) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException on a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayedDao(db));
  }
}
