/*
 * Produces a PlaylistDao by handing the MCDatabase from its provider to
 * DatabaseModule.provideCustomPlaylistDao. The provides method named for custom playlists returns
 * the general PlaylistDao type. Each get() resolves the database again, and a null result from the
 * module ends in a NullPointerException.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.PlaylistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideCustomPlaylistDaoFactory implements Factory<PlaylistDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideCustomPlaylistDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * One database lookup and one module call per invocation; no instance is retained.
   */
  @Override
  public PlaylistDao get() {
    return provideCustomPlaylistDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideCustomPlaylistDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideCustomPlaylistDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideCustomPlaylistDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideCustomPlaylistDaoFactory(module, dbProvider);
  }

  /**
   * Usable without a factory instance when a caller already holds the module and the database.
   */
  public static PlaylistDao provideCustomPlaylistDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<PlaylistDao>checkNotNullFromProvides(instance.provideCustomPlaylistDao(db));
  }
}
