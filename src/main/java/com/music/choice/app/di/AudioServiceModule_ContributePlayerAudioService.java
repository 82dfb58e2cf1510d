/*
 * Registers PlayerAudioService with Dagger's Android injection. The module declares a subcomponent
 * for the service and binds that subcomponent's factory into a map keyed by the service class, so
 * an AndroidInjector lookup for that class finds the factory that injects it.
 */
package com.music.choice.app.di;

import com.music.choice.app.util.player.PlayerAudioService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AudioServiceModule_ContributePlayerAudioService.PlayerAudioServiceSubcomponent.class
)
public abstract class AudioServiceModule_ContributePlayerAudioService {
  /**
   * The private constructor keeps the module from being instantiated; it only carries abstract
   * binding declarations.
   */
  private AudioServiceModule_ContributePlayerAudioService() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerAudioService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerAudioServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerAudioServiceSubcomponent extends AndroidInjector<PlayerAudioService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerAudioService> {}
  }
}
