/*
 * Adds IPAuthenticationLoginFragment to the dagger.android injector map, keyed by its class. A
 * request to inject that fragment creates an IPAuthenticationLoginFragmentSubcomponent through its
 * Factory and fills the fragment's members.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.IPAuthenticationLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeIPAuthenticationLoginFragment.IPAuthenticationLoginFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeIPAuthenticationLoginFragment {
  private ViewModule_ContributeIPAuthenticationLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IPAuthenticationLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IPAuthenticationLoginFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so its bindings come entirely from the enclosing component that installs
   * this module.
   */
  @Subcomponent
  public interface IPAuthenticationLoginFragmentSubcomponent extends AndroidInjector<IPAuthenticationLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IPAuthenticationLoginFragment> {}
  }
}
