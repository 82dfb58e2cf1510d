/*
 * Lets WelcomeFragment be member-injected: the subcomponent declared here is reached through its
 * factory, which is bound into the class-keyed map of AndroidInjector factories.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.WelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class ViewModule_ContributeWelcomeFragment {
  private ViewModule_ContributeWelcomeFragment() {
  }

  /**
   * The map key is WelcomeFragment's class, and lookup is by the instance's exact class, so a
   * subclass would need its own entry.
   */
  @Binds
  @ClassKey(WelcomeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
    }
  }
}
