/*
 * Maps MainFragment.class to the nested subcomponent factory so dagger.android can inject
 * MainFragment instances.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeMainFragment.MainFragmentSubcomponent.class)
public abstract class ViewModule_ContributeMainFragment {
  private ViewModule_ContributeMainFragment() {
  }

  /**
   * Keyed by the exact class; any subclass of MainFragment would need its own entry, and a
   * repeated key breaks the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {
    }
  }
}
