/*
 * Adds PlayerControlsExpandedFragment to the injector map. The module names a subcomponent for the
 * fragment and binds that subcomponent's factory under the fragment's class, so the injector can
 * create the subcomponent on demand and inject that fragment's members.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent.class)
public abstract class ViewModule_ContributePlayerControlsExpandedFragment {
  private ViewModule_ContributePlayerControlsExpandedFragment() {
  }

  /**
   * Ties the map key to the subcomponent factory. If this binding is removed, injecting this
   * fragment finds no factory and throws at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerControlsExpandedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerControlsExpandedFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PlayerControlsExpandedFragmentSubcomponent extends AndroidInjector<PlayerControlsExpandedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerControlsExpandedFragment> {
    }
  }
}
