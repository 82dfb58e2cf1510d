/*
 * Hands out a GlobalSettingsDao by passing the MCDatabase from its provider to
 * DatabaseModule.provideGlobalSettingsDao. Each get() fetches the database again and calls the
 * module again, so this class adds no sharing of its own. A null return from the module becomes a
 * NullPointerException in the static helper.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.GlobalSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvideGlobalSettingsDaoFactory implements Factory<GlobalSettingsDao> {
  private final DatabaseModule module;

  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideGlobalSettingsDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database is fetched before the module call; failures from either propagate unchanged.
   */
  @Override
  public GlobalSettingsDao get() {
    return provideGlobalSettingsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideGlobalSettingsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideGlobalSettingsDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideGlobalSettingsDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideGlobalSettingsDaoFactory(module, dbProvider);
  }

  /**
   * Static so the same null-checked construction can run without a factory instance.
   */
  public static GlobalSettingsDao provideGlobalSettingsDao(DatabaseModule instance, MCDatabase db) {
    return Preconditions.<GlobalSettingsDao>checkNotNullFromProvides(instance.provideGlobalSettingsDao(db));
  }
}
