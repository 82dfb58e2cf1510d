/*
 * ErrorSlateFragment gets an injector entry here: the @Binds method puts the nested subcomponent's
 * factory into the map keyed by ErrorSlateFragment.class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.errorslate.ErrorSlateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.class)
public abstract class ViewModule_ContributeErrorSlateFragment {
  private ViewModule_ContributeErrorSlateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ErrorSlateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErrorSlateFragmentSubcomponent.Factory factory);

  /**
   * Extends AndroidInjector<ErrorSlateFragment>, so its inject method fills that fragment's
   * injected members using bindings visible from the parent.
   */
  @Subcomponent
  public interface ErrorSlateFragmentSubcomponent extends AndroidInjector<ErrorSlateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorSlateFragment> {
    }
  }
}
