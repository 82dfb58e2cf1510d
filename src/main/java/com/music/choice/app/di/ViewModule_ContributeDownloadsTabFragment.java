/*
 * Registers DownloadsTabFragment in the class-keyed map of AndroidInjector factories, pairing it
 * with the nested subcomponent that performs its member injection.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.DownloadsTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent.class)
public abstract class ViewModule_ContributeDownloadsTabFragment {
  private ViewModule_ContributeDownloadsTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DownloadsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadsTabFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface DownloadsTabFragmentSubcomponent extends AndroidInjector<DownloadsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadsTabFragment> {
    }
  }
}
