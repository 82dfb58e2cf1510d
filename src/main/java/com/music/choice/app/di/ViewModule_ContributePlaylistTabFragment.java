/*
 * Registers PlaylistsTabFragment for member injection. A subcomponent for the fragment is declared
 * here, and its factory is bound into the class-keyed map, where the injector looks it up when
 * that fragment is injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.PlaylistsTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent.class)
public abstract class ViewModule_ContributePlaylistTabFragment {
  private ViewModule_ContributePlaylistTabFragment() {
  }

  /**
   * The entry is keyed by the class, not by an instance. Every PlaylistsTabFragment shares this
   * one factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaylistsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistsTabFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PlaylistsTabFragmentSubcomponent extends AndroidInjector<PlaylistsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistsTabFragment> {
    }
  }
}
