/*
 * Puts a factory for TrackPlaylistFragment injectors into Dagger's class-keyed map; the fragment's
 * class is the key, so injection requests for that class reach the subcomponent declared below.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.playnow.TrackPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeVideoPlaylistFragment.TrackPlaylistFragmentSubcomponent.class)
public abstract class ViewModule_ContributeVideoPlaylistFragment {
  private ViewModule_ContributeVideoPlaylistFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TrackPlaylistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackPlaylistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TrackPlaylistFragmentSubcomponent extends AndroidInjector<TrackPlaylistFragment> {
    /**
     * Marks the way Dagger creates this subcomponent, from the fragment instance it is about to
     * inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackPlaylistFragment> {}
  }
}
