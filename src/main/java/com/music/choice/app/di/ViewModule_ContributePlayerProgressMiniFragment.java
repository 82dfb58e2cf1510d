/*
 * Registers PlayerProgressMiniFragment with dagger.android. Its subcomponent factory goes into the
 * injector map keyed by the fragment's class, so a request to inject that fragment resolves to a
 * new subcomponent built for it.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.player.PlayerProgressMiniFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent.class)
public abstract class ViewModule_ContributePlayerProgressMiniFragment {
  /**
   * The private constructor keeps the module from ever being instantiated. Dagger only reads its
   * annotations.
   */
  private ViewModule_ContributePlayerProgressMiniFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlayerProgressMiniFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerProgressMiniFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PlayerProgressMiniFragmentSubcomponent extends AndroidInjector<PlayerProgressMiniFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerProgressMiniFragment> {
    }
  }
}
