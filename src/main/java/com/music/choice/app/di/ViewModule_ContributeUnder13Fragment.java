/*
 * Makes Under13Fragment injectable by declaring a subcomponent for it and putting that
 * subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.Under13Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent.class)
public abstract class ViewModule_ContributeUnder13Fragment {
  private ViewModule_ContributeUnder13Fragment() {
  }

  /**
   * Binds the factory interface itself, so Dagger supplies its implementation; the map entry's key
   * is Under13Fragment's class.
   */
  @Binds
  @ClassKey(Under13Fragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Under13FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface Under13FragmentSubcomponent extends AndroidInjector<Under13Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Under13Fragment> {
    }
  }
}
