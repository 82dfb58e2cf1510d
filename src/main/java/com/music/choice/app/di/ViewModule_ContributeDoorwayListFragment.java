/*
 * Maps DoorwayListFragment to the nested subcomponent factory, letting dagger.android inject that
 * fragment when it requests injection.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.doorways.DoorwayListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent.class)
public abstract class ViewModule_ContributeDoorwayListFragment {
  /**
   * The private constructor blocks instantiation; all bindings here are abstract.
   */
  private ViewModule_ContributeDoorwayListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DoorwayListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoorwayListFragmentSubcomponent.Factory factory);

  /**
   * The subcomponent declares no modules, so it can only draw bindings from its parent component.
   */
  @Subcomponent
  public interface DoorwayListFragmentSubcomponent extends AndroidInjector<DoorwayListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoorwayListFragment> {
    }
  }
}
