/*
 * Adds CollapsedTTLAFragment to the class-keyed injector map, so dagger.android can find the
 * nested subcomponent factory and inject that fragment's members.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.ttla.CollapsedTTLAFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.class)
public abstract class ViewModule_ContributeCollapsedTTLAFragment {
  /**
   * The private constructor keeps the module from being instantiated; its bindings are all
   * abstract.
   */
  private ViewModule_ContributeCollapsedTTLAFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CollapsedTTLAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollapsedTTLAFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules of its own, so it draws only on bindings from its parent component.
   */
  @Subcomponent
  public interface CollapsedTTLAFragmentSubcomponent extends AndroidInjector<CollapsedTTLAFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollapsedTTLAFragment> {
    }
  }
}
