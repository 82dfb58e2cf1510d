/*
 * Wires ContainerFragment into member injection. Despite the module's name, both the key and the
 * subcomponent target ContainerFragment, and its factory goes into the injector map under that
 * class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.container.ContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSelectedPlaylistFragment {
  private ViewModule_ContributeSelectedPlaylistFragment() {
  }

  /**
   * The map key is ContainerFragment's class. Another binding under this key in the same map fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContainerFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ContainerFragmentSubcomponent extends AndroidInjector<ContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContainerFragment> {
    }
  }
}
