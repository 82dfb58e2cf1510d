/*
 * Lets Dagger inject ProfileUpdateKidFragment by putting its AndroidInjector factory into the
 * class-keyed map. The nested Factory creates a subcomponent for each fragment injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileUpdateKidFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ViewModule_ContributeProfileUpdateKidFragment.ProfileUpdateKidFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfileUpdateKidFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads only the abstract binding
   * declarations.
   */
  private ViewModule_ContributeProfileUpdateKidFragment() {}

  /**
   * Binds the Factory as the map value under ProfileUpdateKidFragment's class. A duplicate key
   * anywhere in the graph makes Dagger reject it.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileUpdateKidFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileUpdateKidFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileUpdateKidFragmentSubcomponent extends AndroidInjector<ProfileUpdateKidFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileUpdateKidFragment> {}
  }
}
