/*
 * Makes ContentActionsFragment injectable through dagger.android. The module declares a
 * subcomponent for it and binds the subcomponent factory into the injector map under
 * ContentActionsFragment's class, even though the module's name refers to playlist actions.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.playlist.ContentActionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent.class)
public abstract class ViewModule_ContributePlaylistActionsFragment {
  private ViewModule_ContributePlaylistActionsFragment() {
  }

  /**
   * A duplicate ContentActionsFragment key anywhere in the same map fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentActionsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ContentActionsFragmentSubcomponent extends AndroidInjector<ContentActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentActionsFragment> {
    }
  }
}
