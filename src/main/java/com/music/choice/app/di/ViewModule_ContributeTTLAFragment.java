/*
 * Adds TTLAFragment to Dagger's class-keyed map of injector factories, and declares the
 * subcomponent whose factory builds that fragment's injector.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.ttla.TTLAFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeTTLAFragment.TTLAFragmentSubcomponent.class)
public abstract class ViewModule_ContributeTTLAFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger reads only its
   * abstract binding and its subcomponent declaration.
   */
  private ViewModule_ContributeTTLAFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TTLAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TTLAFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TTLAFragmentSubcomponent extends AndroidInjector<TTLAFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TTLAFragment> {}
  }
}
