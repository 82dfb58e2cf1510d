/*
 * Maps ForgotPasswordFragment.class to the nested subcomponent's factory, making that fragment
 * injectable through dagger.android.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class ViewModule_ContributeForgotPasswordFragment {
  private ViewModule_ContributeForgotPasswordFragment() {
  }

  /**
   * The map entry is contributed, not replaced: every module of this shape adds one key, and two
   * modules using the ForgotPasswordFragment key would break the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {
    }
  }
}
