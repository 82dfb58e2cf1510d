/*
 * Registers InfoFragment with dagger.android, pairing its class key with the nested subcomponent
 * that injects it.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.playlist.InfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent.class)
public abstract class ViewModule_ContributeInfoFragment {
  private ViewModule_ContributeInfoFragment() {
  }

  /**
   * Matching is by exact runtime class, so subclasses of InfoFragment are not covered by this
   * entry and a repeated key fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoFragment> {
    }
  }
}
