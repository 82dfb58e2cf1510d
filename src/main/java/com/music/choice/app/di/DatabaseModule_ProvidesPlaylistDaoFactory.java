/*
 * Wraps the database module's providesPlaylistDao as a Dagger Factory for PlaylistPlayedDao. On
 * every get() it fetches the MCDatabase from the provider and has the module derive the DAO from
 * it. The static create and providesPlaylistDao methods serve components that build or bypass the
 * factory.
 */
package com.music.choice.app.di;

import com.music.choice.app.room.MCDatabase;
import com.music.choice.app.room.daos.PlaylistPlayedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesPlaylistDaoFactory implements Factory<PlaylistPlayedDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvidesPlaylistDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaylistPlayedDao get() {
    return providesPlaylistDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvidesPlaylistDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvidesPlaylistDaoFactory(module, dbProvider);
  }

  public static PlaylistPlayedDao providesPlaylistDao(DatabaseModule module, MCDatabase db) {
    // A null DAO from the module fails fast here with the stated message rather than reaching an
    // injection site.
    return Preconditions.checkNotNull(module.providesPlaylistDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
