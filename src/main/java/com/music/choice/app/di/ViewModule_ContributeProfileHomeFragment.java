/*
 * Lets ProfileHomeFragment receive injected members. A subcomponent for the fragment is declared
 * on the module, and its factory is placed in the injector map under the fragment's class, where
 * it is found by the runtime class of the fragment.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.class)
public abstract class ViewModule_ContributeProfileHomeFragment {
  private ViewModule_ContributeProfileHomeFragment() {
  }

  /**
   * The method has no body and is never called. Binding the same class key a second time into this
   * map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileHomeFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileHomeFragmentSubcomponent extends AndroidInjector<ProfileHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileHomeFragment> {
    }
  }
}
