/*
 * Registers GuardSlateFragment for dagger.android injection by binding the nested subcomponent's
 * factory into the class-keyed injector map.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.guardslate.GuardSlateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent.class)
public abstract class ViewModule_ContributeGuardSlate {
  private ViewModule_ContributeGuardSlate() {
  }

  @Binds
  @IntoMap
  @ClassKey(GuardSlateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardSlateFragmentSubcomponent.Factory factory);

  /**
   * Lists no modules of its own, so the fragment can only receive what the parent component
   * already provides.
   */
  @Subcomponent
  public interface GuardSlateFragmentSubcomponent extends AndroidInjector<GuardSlateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardSlateFragment> {
    }
  }
}
