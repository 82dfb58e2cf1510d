/*
 * Maps DoorwayFragment.class to the nested subcomponent's factory so the dispatching injector can
 * create an injector for DoorwayFragment instances.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.doorways.DoorwayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent.class)
public abstract class ViewModule_ContributeDoorwayFragment {
  private ViewModule_ContributeDoorwayFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DoorwayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoorwayFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface DoorwayFragmentSubcomponent extends AndroidInjector<DoorwayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoorwayFragment> {
    }
  }
}
