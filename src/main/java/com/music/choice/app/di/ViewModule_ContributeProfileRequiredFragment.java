/*
 * Makes ProfileRequiredFragment injectable. The module declares a subcomponent for the fragment
 * and binds that subcomponent's factory into the injector map under the fragment's class, so the
 * injector can create a subcomponent for each instance it injects.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.ProfileRequiredFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent.class)
public abstract class ViewModule_ContributeProfileRequiredFragment {
  private ViewModule_ContributeProfileRequiredFragment() {
  }

  /**
   * This binding is the only link from the class key to the factory. Without it, injecting this
   * fragment fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileRequiredFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileRequiredFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileRequiredFragmentSubcomponent extends AndroidInjector<ProfileRequiredFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileRequiredFragment> {
    }
  }
}
