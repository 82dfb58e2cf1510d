/*
 * Builds a MyMusicRepository for Dagger from a FavoritesDao provider. Each get() asks the provider
 * for a DAO and hands it to newInstance, which calls the constructor, so every get() returns a new
 * repository.
 */
package com.music.choice.app.repository;

import com.garmetia.core.room.daos.FavoritesDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyMusicRepository_Factory implements Factory<MyMusicRepository> {
  private final Provider<FavoritesDao> favoritesDaoProvider;

  public MyMusicRepository_Factory(Provider<FavoritesDao> favoritesDaoProvider) {
    this.favoritesDaoProvider = favoritesDaoProvider;
  }

  @Override
  public MyMusicRepository get() {
    return newInstance(favoritesDaoProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the overload below stores a
   * Dagger provider as it is.
   */
  public static MyMusicRepository_Factory create(javax.inject.Provider<FavoritesDao> favoritesDaoProvider) {
    return new MyMusicRepository_Factory(Providers.asDaggerProvider(favoritesDaoProvider));
  }

  public static MyMusicRepository_Factory create(Provider<FavoritesDao> favoritesDaoProvider) {
    return new MyMusicRepository_Factory(favoritesDaoProvider);
  }

  public static MyMusicRepository newInstance(FavoritesDao favoritesDao) {
    return new MyMusicRepository(favoritesDao);
  }
}
