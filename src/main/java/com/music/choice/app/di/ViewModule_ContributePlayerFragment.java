/*
 * Wires PlayerFragment into member injection. A subcomponent for the fragment is declared here,
 * and its factory is stored in the injector map under PlayerFragment's class, where the injector
 * looks it up by the fragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.player.PlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class ViewModule_ContributePlayerFragment {
  private ViewModule_ContributePlayerFragment() {
  }

  /**
   * Only the annotations here matter. The method has no body and is never invoked.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {
    }
  }
}
