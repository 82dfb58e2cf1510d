/*
 * Makes KaraokeFragment injectable through dagger.android by mapping the fragment class to the
 * factory of its own subcomponent.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.karaoke.KaraokeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeKaraokeFragment.KaraokeFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeKaraokeFragment {
  private ViewModule_ContributeKaraokeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KaraokeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KaraokeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KaraokeFragmentSubcomponent extends AndroidInjector<KaraokeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KaraokeFragment> {}
  }
}
