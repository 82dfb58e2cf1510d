/*
 * Makes SelectLoginTypeFragment injectable by binding its AndroidInjector factory into Dagger's
 * class-keyed map. When the fragment is injected, the nested Factory builds a subcomponent for
 * that instance.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.SelectLoginTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ViewModule_ContributeSelectLoginTypeFragment.SelectLoginTypeFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeSelectLoginTypeFragment {
  /**
   * Private, because this abstract module holds only binding declarations and is never created.
   */
  private ViewModule_ContributeSelectLoginTypeFragment() {}

  /**
   * The map key is SelectLoginTypeFragment's class, and it must be unique among all contributed
   * injector bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectLoginTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectLoginTypeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectLoginTypeFragmentSubcomponent extends AndroidInjector<SelectLoginTypeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectLoginTypeFragment> {}
  }
}
