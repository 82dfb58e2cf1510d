/*
 * Wires OnBoardingFragment into dagger.android. The map entry keyed by OnBoardingFragment.class
 * points to this module's subcomponent factory, which yields a new OnBoardingFragmentSubcomponent
 * whenever the fragment is injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.OnBoardingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeOnBoardingFragment.OnBoardingFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeOnBoardingFragment {
  private ViewModule_ContributeOnBoardingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {}
  }
}
