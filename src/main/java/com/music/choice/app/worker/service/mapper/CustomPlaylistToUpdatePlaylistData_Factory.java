/*
 * Factory for a mapper with no dependencies. create() returns one shared factory, held in a nested
 * holder class. get() and newInstance() build a new mapper on every call.
 */
package com.music.choice.app.worker.service.mapper;

import dagger.internal.Factory;

public final class CustomPlaylistToUpdatePlaylistData_Factory implements Factory<CustomPlaylistToUpdatePlaylistData> {
  @Override
  public CustomPlaylistToUpdatePlaylistData get() {
    return newInstance();
  }

  public static CustomPlaylistToUpdatePlaylistData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomPlaylistToUpdatePlaylistData newInstance() {
    return new CustomPlaylistToUpdatePlaylistData();
  }

  private static final class InstanceHolder {
    private static final CustomPlaylistToUpdatePlaylistData_Factory INSTANCE = new CustomPlaylistToUpdatePlaylistData_Factory();
  }
}
