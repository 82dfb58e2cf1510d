/*
 * Binds the ProfileContextFragmentSubcomponent factory into the class-keyed dagger.android
 * injector map, which makes ProfileContextFragment injectable by its class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileContextFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeProfileContextFragment.ProfileContextFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfileContextFragment {
  private ViewModule_ContributeProfileContextFragment() {}

  /**
   * The wildcard type lets factories for different fragment classes share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileContextFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileContextFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so inject(ProfileContextFragment) fills the fragment's injectable
   * members.
   */
  @Subcomponent
  public interface ProfileContextFragmentSubcomponent extends AndroidInjector<ProfileContextFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileContextFragment> {}
  }
}
