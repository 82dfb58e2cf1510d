/*
 * Adds ProfileSigninFragment's AndroidInjector factory to Dagger's class-keyed injector map.
 * Injecting that fragment then finds the nested Factory by class and builds a subcomponent for
 * that fragment.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.ProfileSigninFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ViewModule_ContributeProfileSigninFragment.ProfileSigninFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfileSigninFragment {
  /**
   * Never instantiated, since the abstract module only carries binding declarations.
   */
  private ViewModule_ContributeProfileSigninFragment() {}

  /**
   * Keyed by fragment class, so this must be the only binding for ProfileSigninFragment in the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSigninFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSigninFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileSigninFragmentSubcomponent extends AndroidInjector<ProfileSigninFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileSigninFragment> {}
  }
}
