/*
 * Makes ProfileKidsCreatedFragment, from the onboarding package, injectable through dagger.android
 * by mapping its class to the factory of ProfileKidsCreatedFragmentSubcomponent.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.ProfileKidsCreatedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeProfileKidsCreatedFragment.ProfileKidsCreatedFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfileKidsCreatedFragment {
  private ViewModule_ContributeProfileKidsCreatedFragment() {}

  /**
   * Dagger reports duplicate map keys among the modules installed in one component as an error, so
   * no other module there may use the ProfileKidsCreatedFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileKidsCreatedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileKidsCreatedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileKidsCreatedFragmentSubcomponent extends AndroidInjector<ProfileKidsCreatedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileKidsCreatedFragment> {}
  }
}
