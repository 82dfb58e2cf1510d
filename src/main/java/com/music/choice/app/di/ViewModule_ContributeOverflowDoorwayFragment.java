/*
 * Makes OverflowDoorwayFragment injectable. The nested subcomponent is listed on the module, and
 * its factory is bound into the class-keyed injector map, so a lookup by the fragment's class
 * builds a subcomponent and fills that fragment's injected members.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.doorways.OverflowDoorwayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent.class)
public abstract class ViewModule_ContributeOverflowDoorwayFragment {
  private ViewModule_ContributeOverflowDoorwayFragment() {
  }

  /**
   * The lookup uses the exact runtime class. A subclass of OverflowDoorwayFragment has no entry
   * from this key.
   */
  @Binds
  @IntoMap
  @ClassKey(OverflowDoorwayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OverflowDoorwayFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface OverflowDoorwayFragmentSubcomponent extends AndroidInjector<OverflowDoorwayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OverflowDoorwayFragment> {
    }
  }
}
