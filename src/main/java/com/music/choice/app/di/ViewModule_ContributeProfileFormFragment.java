/*
 * Registers ProfileFormFragment with the class-keyed injector map. The module lists a subcomponent
 * for the fragment and binds that subcomponent's factory to the fragment's class, so the injector
 * can build a subcomponent and inject the fragment's members.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent.class)
public abstract class ViewModule_ContributeProfileFormFragment {
  /**
   * The private constructor blocks instantiation. Only the module's annotations are used.
   */
  private ViewModule_ContributeProfileFormFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFormFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileFormFragmentSubcomponent extends AndroidInjector<ProfileFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFormFragment> {
    }
  }
}
