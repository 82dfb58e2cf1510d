/*
 * Adds ProfilePickerFragment to member injection. The module names a dedicated subcomponent and
 * binds its factory into the class-keyed map, so asking to inject a ProfilePickerFragment creates
 * that subcomponent and fills the fragment's injected fields and methods.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfilePickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.class)
public abstract class ViewModule_ContributeProfilePickerFragment {
  private ViewModule_ContributeProfilePickerFragment() {
  }

  /**
   * The lookup matches the exact class only. Subclasses need their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfilePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfilePickerFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfilePickerFragmentSubcomponent extends AndroidInjector<ProfilePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfilePickerFragment> {
    }
  }
}
