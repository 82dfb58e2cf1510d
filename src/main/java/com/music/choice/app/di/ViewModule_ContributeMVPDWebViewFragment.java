/*
 * Registers MVPDWebViewFragment in the class-keyed map of injector factories, linking it to the
 * nested subcomponent that injects its members.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.MVPDWebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.class)
public abstract class ViewModule_ContributeMVPDWebViewFragment {
  /**
   * The private constructor means the module cannot be instantiated from outside; it carries only
   * abstract bindings.
   */
  private ViewModule_ContributeMVPDWebViewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MVPDWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MVPDWebViewFragmentSubcomponent.Factory factory);

  /**
   * With no modules listed, the subcomponent draws solely on parent bindings.
   */
  @Subcomponent
  public interface MVPDWebViewFragmentSubcomponent extends AndroidInjector<MVPDWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MVPDWebViewFragment> {
    }
  }
}
