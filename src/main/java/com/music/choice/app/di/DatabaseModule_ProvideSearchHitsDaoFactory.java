/*
 * Supplies SearchHitDao objects to a Dagger graph: get() asks the stored MCDatabase provider for a
 * database, hands it with the DatabaseModule to the module's provideSearchHitsDao, and rejects a
 * null result. The two create overloads differ only in which Provider interface they accept.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.SearchHitDao;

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
public final class DatabaseModule_ProvideSearchHitsDaoFactory implements Factory<SearchHitDao> {
  private final DatabaseModule module;

  // The constructor does not call this; the database is requested only inside get().
  private final Provider<MCDatabase> dbProvider;

  public DatabaseModule_ProvideSearchHitsDaoFactory(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchHitDao get() {
    return provideSearchHitsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSearchHitsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<MCDatabase> dbProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type so both overloads reach the same
    // constructor.
    return new DatabaseModule_ProvideSearchHitsDaoFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideSearchHitsDaoFactory create(DatabaseModule module,
      Provider<MCDatabase> dbProvider) {
    return new DatabaseModule_ProvideSearchHitsDaoFactory(module, dbProvider);
  }

  public static SearchHitDao provideSearchHitsDao(DatabaseModule instance, MCDatabase db) {
    // Throws NullPointerException when the module returns null, instead of passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHitsDao(db));
  }
}
