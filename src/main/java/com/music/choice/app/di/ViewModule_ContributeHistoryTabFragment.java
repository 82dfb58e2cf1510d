/*
 * Maps HistoryTabFragment.class to the nested subcomponent factory so the dispatching injector can
 * inject that fragment.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.HistoryTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent.class)
public abstract class ViewModule_ContributeHistoryTabFragment {
  private ViewModule_ContributeHistoryTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HistoryTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryTabFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface HistoryTabFragmentSubcomponent extends AndroidInjector<HistoryTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryTabFragment> {
    }
  }
}
