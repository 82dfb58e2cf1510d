/*
 * Exposes the database module's provideAlbumPlayedDao as a Dagger Factory for AlbumPlayedDao. Each
 * get() resolves the MCDatabase from its provider and asks the module for the DAO from that
 * database. The static helper lets a component make the same call without creating the factory.
 */
package com.music.choice.app.di;

import com.music.choice.app.room.MCDatabase;
import com.music.choice.app.room.daos.AlbumPlayedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAlbumPlayedDaoFactory implements Factory<AlbumPlayedDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideAlbumPlayedDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AlbumPlayedDao get() {
    return provideAlbumPlayedDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideAlbumPlayedDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideAlbumPlayedDaoFactory(module, dbProvider);
  }

  public static AlbumPlayedDao provideAlbumPlayedDao(DatabaseModule module, MCDatabase db) {
    // If the module returns null, checkNotNull throws with this message instead of passing null on
    // to the code being injected.
    return Preconditions.checkNotNull(module.provideAlbumPlayedDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
