/*
 * Makes MCDialogFragment injectable via dagger.android by mapping its class to the nested
 * subcomponent factory.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.MCDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.class)
public abstract class ViewModule_ContributeMCDialogFragment {
  private ViewModule_ContributeMCDialogFragment() {
  }

  /**
   * A second module contributing the MCDialogFragment key to this map would fail the graph build,
   * and subclasses are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(MCDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MCDialogFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface MCDialogFragmentSubcomponent extends AndroidInjector<MCDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MCDialogFragment> {
    }
  }
}
