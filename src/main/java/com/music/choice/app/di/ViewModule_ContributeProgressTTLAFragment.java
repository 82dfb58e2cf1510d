/*
 * Lets ProgressTTLAFragment be injected. The module names a subcomponent for the fragment and
 * binds its factory into the class-keyed injector map, so a lookup with that fragment's class
 * returns the factory that builds the fragment's subcomponent.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.player.ProgressTTLAFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent.class)
public abstract class ViewModule_ContributeProgressTTLAFragment {
  private ViewModule_ContributeProgressTTLAFragment() {
  }

  /**
   * Dagger only reads this declaration and never invokes it. A duplicate key in the map fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgressTTLAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgressTTLAFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProgressTTLAFragmentSubcomponent extends AndroidInjector<ProgressTTLAFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgressTTLAFragment> {
    }
  }
}
