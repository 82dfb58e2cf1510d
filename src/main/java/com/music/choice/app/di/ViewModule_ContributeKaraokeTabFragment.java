/*
 * Binds the nested subcomponent's factory into the injector map under KaraokeTabFragment.class so
 * that fragment can be injected through dagger.android.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.KaraokeTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.class)
public abstract class ViewModule_ContributeKaraokeTabFragment {
  private ViewModule_ContributeKaraokeTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(KaraokeTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KaraokeTabFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface KaraokeTabFragmentSubcomponent extends AndroidInjector<KaraokeTabFragment> {
    /**
     * Adds no methods; the inherited create method takes the KaraokeTabFragment instance and
     * returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KaraokeTabFragment> {
    }
  }
}
