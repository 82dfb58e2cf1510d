/*
 * Yields a FavoritesDao built by DatabaseModule.provideFavoritesDao from the MCDatabase that its
 * provider returns. The database is looked up lazily on each get() instead of once at
 * construction. If the module returns null, Preconditions raises a NullPointerException.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.FavoritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideFavoritesDaoFactory implements Factory<FavoritesDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideFavoritesDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Resolves the database at call time, so building the factory does not open or touch it.
   */
  @Override
  public FavoritesDao get() {
    return provideFavoritesDao(module, dbProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider before construction.
   */
  public static DatabaseModule_ProvideFavoritesDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideFavoritesDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideFavoritesDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideFavoritesDaoFactory(module, dbProvider);
  }

  public static FavoritesDao provideFavoritesDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<FavoritesDao>checkNotNullFromProvides(instance.provideFavoritesDao(db));
  }
}
