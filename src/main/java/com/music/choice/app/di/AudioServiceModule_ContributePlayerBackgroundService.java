/*
 * Registers a dagger.android subcomponent for PlayerBackgroundService. It binds the subcomponent's
 * factory into the injector map under the service's class key, so injecting a
 * PlayerBackgroundService instance resolves to this subcomponent.
 */
package com.music.choice.app.di;

import com.music.choice.app.util.player.PlayerBackgroundService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.class
)
public abstract class AudioServiceModule_ContributePlayerBackgroundService {
  private AudioServiceModule_ContributePlayerBackgroundService() {}

  /**
   * The ClassKey must be the exact service class, because dagger.android looks up the injector by
   * the instance's class and a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerBackgroundService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerBackgroundServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerBackgroundServiceSubcomponent extends AndroidInjector<PlayerBackgroundService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerBackgroundService> {}
  }
}
