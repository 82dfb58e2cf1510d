/*
 * Adds ProfilePinFragment to dagger.android injection by putting its subcomponent factory into the
 * injector map under the fragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfilePinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeProfilePinFragment.ProfilePinFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfilePinFragment {
  private ViewModule_ContributeProfilePinFragment() {}

  /**
   * Dagger satisfies this abstract method by aliasing the factory, so no code runs here.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfilePinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfilePinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfilePinFragmentSubcomponent extends AndroidInjector<ProfilePinFragment> {
    /**
     * The factory takes the fragment instance and returns its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfilePinFragment> {}
  }
}
