/*
 * Provides an IAdManager for Dagger from the Application alone. Every get() fetches the
 * application and passes it to the player view module's static getFreewheelAdManager. There is no
 * module field to set up.
 */
package com.music.choice.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.freewheel.ad.interfaces.IAdManager;

public final class PlayerViewModule_GetFreewheelAdManagerFactory implements Factory<IAdManager> {
  private final Provider<Application> applicationProvider;

  public PlayerViewModule_GetFreewheelAdManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IAdManager get() {
    return getFreewheelAdManager(applicationProvider.get());
  }

  public static PlayerViewModule_GetFreewheelAdManagerFactory create(
      Provider<Application> applicationProvider) {
    return new PlayerViewModule_GetFreewheelAdManagerFactory(applicationProvider);
  }

  public static IAdManager getFreewheelAdManager(Application application) {
    // The module method is called statically, with no instance; a null result is rejected with
    // this message.
    return Preconditions.checkNotNull(PlayerViewModule.getFreewheelAdManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
