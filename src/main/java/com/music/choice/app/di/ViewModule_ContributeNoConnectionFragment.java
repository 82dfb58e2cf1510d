/*
 * Lets dagger.android inject NoConnectionFragment. The module declares a subcomponent for that
 * fragment and puts the subcomponent's factory into a map keyed by the fragment's class, so the
 * injector can find the factory from the fragment's runtime class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.NoConnectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent.class)
public abstract class ViewModule_ContributeNoConnectionFragment {
  private ViewModule_ContributeNoConnectionFragment() {
  }

  /**
   * Dagger only reads this abstract method and never calls it. A second binding under the same
   * class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NoConnectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoConnectionFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface NoConnectionFragmentSubcomponent extends AndroidInjector<NoConnectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoConnectionFragment> {
    }
  }
}
