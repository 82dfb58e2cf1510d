/*
 * Registers OnBoardingPageFragment for member injection by binding its subcomponent factory into
 * the class-keyed injector map.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.OnBoardingPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeOnBoardingPageFragment.OnBoardingPageFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeOnBoardingPageFragment {
  /**
   * The private constructor keeps the module from being instantiated, since all its bindings are
   * abstract or set by annotations.
   */
  private ViewModule_ContributeOnBoardingPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardingPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingPageFragmentSubcomponent.Factory builder);

  /**
   * Each injected page fragment gets its own subcomponent instance, built from the factory below.
   */
  @Subcomponent
  public interface OnBoardingPageFragmentSubcomponent extends AndroidInjector<OnBoardingPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingPageFragment> {}
  }
}
