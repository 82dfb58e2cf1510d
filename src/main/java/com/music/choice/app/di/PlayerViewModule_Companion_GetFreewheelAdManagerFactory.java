/*
 * Dagger Factory for an IAdManager that needs only the Application. Each get() resolves the
 * application from its provider and passes it to the player view module's ad manager method. It
 * holds no module instance.
 */
package com.music.choice.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.freewheel.ad.interfaces.IAdManager;

public final class PlayerViewModule_Companion_GetFreewheelAdManagerFactory implements Factory<IAdManager> {
  private final Provider<Application> applicationProvider;

  public PlayerViewModule_Companion_GetFreewheelAdManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IAdManager get() {
    return getFreewheelAdManager(applicationProvider.get());
  }

  public static PlayerViewModule_Companion_GetFreewheelAdManagerFactory create(
      Provider<Application> applicationProvider) {
    return new PlayerViewModule_Companion_GetFreewheelAdManagerFactory(applicationProvider);
  }

  public static IAdManager getFreewheelAdManager(Application application) {
    // The call goes through the module's Companion member, which is why no PlayerViewModule
    // instance is stored; a null return throws.
    return Preconditions.checkNotNull(PlayerViewModule.Companion.getFreewheelAdManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
