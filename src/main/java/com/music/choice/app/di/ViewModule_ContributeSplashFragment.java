/*
 * Registers SplashFragment with dagger.android. A subcomponent for the fragment is declared on the
 * module, and its factory is bound into the class-keyed injector map for lookup when a
 * SplashFragment is injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.splash.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSplashFragment {
  /**
   * The private constructor blocks instantiation. The module is only read for its annotations.
   */
  private ViewModule_ContributeSplashFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}
