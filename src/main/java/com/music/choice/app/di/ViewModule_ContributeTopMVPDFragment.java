/*
 * Wires member injection for TopMVPDFragment: a subcomponent is declared here, and its factory is
 * placed in the map of AndroidInjector factories, keyed by TopMVPDFragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.TopMVPDFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.class)
public abstract class ViewModule_ContributeTopMVPDFragment {
  /**
   * Private, so the module is never instantiated; it holds only abstract bindings.
   */
  private ViewModule_ContributeTopMVPDFragment() {
  }

  @Binds
  @ClassKey(TopMVPDFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopMVPDFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopMVPDFragmentSubcomponent extends AndroidInjector<TopMVPDFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopMVPDFragment> {
    }
  }
}
