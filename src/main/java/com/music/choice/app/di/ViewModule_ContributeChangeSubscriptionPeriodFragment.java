/*
 * Registers ChangeSubscriptionPeriodFragment for member injection: the nested subcomponent injects
 * that fragment, and the @Binds method places its factory into a class-keyed map that the
 * dispatching Android injector reads when the fragment asks to be injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ChangeSubscriptionPeriodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.class)
public abstract class ViewModule_ContributeChangeSubscriptionPeriodFragment {
  private ViewModule_ContributeChangeSubscriptionPeriodFragment() {
  }

  /**
   * Keying by the exact class means subclasses are not matched, and a second entry with this key
   * fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeSubscriptionPeriodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeSubscriptionPeriodFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ChangeSubscriptionPeriodFragmentSubcomponent extends AndroidInjector<ChangeSubscriptionPeriodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeSubscriptionPeriodFragment> {
    }
  }
}
