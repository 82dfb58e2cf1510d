/*
 * Makes AccountSignInFragment injectable. The module declares a subcomponent for the fragment and
 * binds its factory into the injector map keyed by AccountSignInFragment's class, so each
 * injection request creates a subcomponent for that instance.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.AccountSignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSignInFragment {
  private ViewModule_ContributeSignInFragment() {
  }

  /**
   * Dagger reads this declaration and never calls it. The key and the type argument must name the
   * same fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountSignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSignInFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface AccountSignInFragmentSubcomponent extends AndroidInjector<AccountSignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSignInFragment> {
    }
  }
}
