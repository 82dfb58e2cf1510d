/*
 * Maps FooterFragment.class to the nested subcomponent's factory so dagger.android can inject
 * FooterFragment instances.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.FooterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent.class)
public abstract class ViewModule_ContributeFooterFragment {
  private ViewModule_ContributeFooterFragment() {
  }

  /**
   * Only the exact class matches this key; a subclass of FooterFragment would need its own entry,
   * and a duplicate key fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(FooterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FooterFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface FooterFragmentSubcomponent extends AndroidInjector<FooterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FooterFragment> {
    }
  }
}
