/*
 * Lets PlayerFullScreenOverlayFragment receive injected members. The module declares a
 * subcomponent for that fragment and binds its factory into the class-keyed map. The key is the
 * overlay fragment's class, even though the module's name says something different.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.player.PlayerFullScreenOverlayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent.class)
public abstract class ViewModule_ContributePlayerFullScreenFragment {
  private ViewModule_ContributePlayerFullScreenFragment() {
  }

  /**
   * The map key and the factory's type argument must name the same class, or the injector would
   * create the wrong subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerFullScreenOverlayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFullScreenOverlayFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PlayerFullScreenOverlayFragmentSubcomponent extends AndroidInjector<PlayerFullScreenOverlayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFullScreenOverlayFragment> {
    }
  }
}
