/*
 * Lets ProfileAboutFragment be injected. The module names a subcomponent for that fragment and
 * binds its factory into the injector map keyed by ProfileAboutFragment's class, so each injection
 * request builds a subcomponent for the instance.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileAboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.class)
public abstract class ViewModule_ContributeProfileAboutFragment {
  private ViewModule_ContributeProfileAboutFragment() {
  }

  /**
   * Dagger reads this declaration and never calls it. If the binding is dropped, injection fails
   * at runtime with no factory found for the class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileAboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileAboutFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileAboutFragmentSubcomponent extends AndroidInjector<ProfileAboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileAboutFragment> {
    }
  }
}
