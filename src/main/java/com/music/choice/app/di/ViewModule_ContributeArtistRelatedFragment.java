/*
 * Hooks ArtistRelatedFragment into Dagger Android injection. The module lists a subcomponent for
 * the fragment and binds that subcomponent's factory into the injector map under the fragment's
 * class. Looking up the class then yields the factory that injects it.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.artist.ArtistRelatedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeArtistRelatedFragment.ArtistRelatedFragmentSubcomponent.class)
public abstract class ViewModule_ContributeArtistRelatedFragment {
  private ViewModule_ContributeArtistRelatedFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ArtistRelatedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArtistRelatedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArtistRelatedFragmentSubcomponent extends AndroidInjector<ArtistRelatedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArtistRelatedFragment> {
    }
  }
}
