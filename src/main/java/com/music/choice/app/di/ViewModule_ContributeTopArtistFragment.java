/*
 * Contributes an injector factory for TopArtistFragment to Dagger's class-keyed map, backed by the
 * subcomponent declared here and listed in the module annotation so Dagger can build it.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.playnow.TopArtistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeTopArtistFragment.TopArtistFragmentSubcomponent.class)
public abstract class ViewModule_ContributeTopArtistFragment {
  private ViewModule_ContributeTopArtistFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TopArtistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopArtistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopArtistFragmentSubcomponent extends AndroidInjector<TopArtistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopArtistFragment> {}
  }
}
