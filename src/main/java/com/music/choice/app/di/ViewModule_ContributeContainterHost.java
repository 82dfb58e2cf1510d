/*
 * Registers ContainerDialogHost with dagger.android: the @Binds method maps
 * ContainerDialogHost.class to the nested subcomponent's factory, which creates an AndroidInjector
 * for that class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.container.ContainerDialogHost;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent.class)
public abstract class ViewModule_ContributeContainterHost {
  private ViewModule_ContributeContainterHost() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContainerDialogHost.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContainerDialogHostSubcomponent.Factory factory);

  @Subcomponent
  public interface ContainerDialogHostSubcomponent extends AndroidInjector<ContainerDialogHost> {
    /**
     * Adds nothing beyond AndroidInjector.Factory, so injectors are built through its inherited
     * create method, which takes the ContainerDialogHost to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContainerDialogHost> {
    }
  }
}
