/*
 * Registers RoomDialogHost for member injection. A subcomponent for that class is declared, and
 * its factory is added to the injector map keyed by RoomDialogHost's class, so injecting an
 * instance builds that subcomponent.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.player.RoomDialogHost;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.class)
public abstract class ViewModule_ContributeRoomDialogHost {
  /**
   * The private constructor keeps the module uninstantiable. Only its annotations are read.
   */
  private ViewModule_ContributeRoomDialogHost() {
  }

  @Binds
  @IntoMap
  @ClassKey(RoomDialogHost.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoomDialogHostSubcomponent.Factory factory);

  @Subcomponent
  public interface RoomDialogHostSubcomponent extends AndroidInjector<RoomDialogHost> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoomDialogHost> {
    }
  }
}
