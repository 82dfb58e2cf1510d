/*
 * Registers, in Dagger's Android injection map, a factory for a subcomponent that injects
 * SubContainerPlaylistFragment; the fragment's class is the map key, so a lookup by that class
 * finds this factory.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.playnow.SubContainerPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeSubContainerPlaylist.SubContainerPlaylistFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSubContainerPlaylist {
  private ViewModule_ContributeSubContainerPlaylist() {}

  @Binds
  @IntoMap
  @ClassKey(SubContainerPlaylistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubContainerPlaylistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubContainerPlaylistFragmentSubcomponent extends AndroidInjector<SubContainerPlaylistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubContainerPlaylistFragment> {}
  }
}
