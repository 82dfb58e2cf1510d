/*
 * Registers ForgotPasswordFollowUpFragment with the dispatching Android injector by binding the
 * nested subcomponent's factory into the map under that fragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.ForgotPasswordFollowUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.class)
public abstract class ViewModule_ContributeForgotPasswordFollowUpFragment {
  /**
   * The private constructor prevents instances; the module holds only abstract binding
   * declarations.
   */
  private ViewModule_ContributeForgotPasswordFollowUpFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFollowUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFollowUpFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ForgotPasswordFollowUpFragmentSubcomponent extends AndroidInjector<ForgotPasswordFollowUpFragment> {
    /**
     * Inherits create(instance) from AndroidInjector.Factory, which builds the subcomponent for
     * one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFollowUpFragment> {
    }
  }
}
