/*
 * Registers ProfileSettingsFragment with dagger.android. A subcomponent for the fragment is
 * declared, and its factory is bound into the injector map keyed by ProfileSettingsFragment's
 * class, which is the key the injector uses to find the factory at injection time.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeProfileSettingsFragment {
  /**
   * The private constructor stops instantiation. Dagger uses only this module's annotations.
   */
  private ViewModule_ContributeProfileSettingsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSettingsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileSettingsFragmentSubcomponent extends AndroidInjector<ProfileSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSettingsFragment> {
    }
  }
}
