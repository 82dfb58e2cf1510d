/*
 * Lets dagger.android inject OnBoardingPinCreationFragment. The fragment's class is the map key
 * and the OnBoardingPinCreationFragmentSubcomponent factory is the value, so the injector can
 * build a subcomponent on demand.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.OnBoardingPinCreationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeOnBoardingPinCreationFragment.OnBoardingPinCreationFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeOnBoardingPinCreationFragment {
  private ViewModule_ContributeOnBoardingPinCreationFragment() {}

  /**
   * The ClassKey and the subcomponent's type argument must name the same class. Renaming or moving
   * the fragment means updating both.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingPinCreationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingPinCreationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnBoardingPinCreationFragmentSubcomponent extends AndroidInjector<OnBoardingPinCreationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingPinCreationFragment> {}
  }
}
