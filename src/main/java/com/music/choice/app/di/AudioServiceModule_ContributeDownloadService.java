/*
 * Registers a dagger.android subcomponent that injects MCDownloadService. The subcomponent's
 * factory is bound into a map keyed by the service class, and dagger.android picks the injector
 * for a service instance from that map.
 */
package com.music.choice.app.di;

import com.music.choice.app.util.player.MCDownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.class
)
public abstract class AudioServiceModule_ContributeDownloadService {
  /**
   * Private constructor; the module is abstract and is read only for its bindings, so it is never
   * instantiated.
   */
  private AudioServiceModule_ContributeDownloadService() {}

  @Binds
  @IntoMap
  @ClassKey(MCDownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MCDownloadServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MCDownloadServiceSubcomponent extends AndroidInjector<MCDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MCDownloadService> {}
  }
}
