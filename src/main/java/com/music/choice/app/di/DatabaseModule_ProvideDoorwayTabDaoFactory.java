/*
 * Supplies a DoorwayTabDao by resolving the MCDatabase provider and passing the database to
 * DatabaseModule.provideDoorwayTabDao. Nothing is cached here: each get() repeats the lookup and
 * the module call. The static helper throws a NullPointerException if the module hands back null.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.DoorwayTabDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideDoorwayTabDaoFactory implements Factory<DoorwayTabDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideDoorwayTabDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database provider is asked first; the module then builds the DAO from that database.
   */
  @Override
  public DoorwayTabDao get() {
    return provideDoorwayTabDao(module, dbProvider.get());
  }

  /**
   * Wraps the javax.inject provider so that both overloads store the same field type.
   */
  public static DatabaseModule_ProvideDoorwayTabDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideDoorwayTabDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideDoorwayTabDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideDoorwayTabDaoFactory(module, dbProvider);
  }

  public static DoorwayTabDao provideDoorwayTabDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<DoorwayTabDao>checkNotNullFromProvides(instance.provideDoorwayTabDao(db));
  }
}
