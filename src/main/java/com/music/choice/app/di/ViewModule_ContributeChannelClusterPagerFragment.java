/*
 * Registers ChannelClusterPagerFragment with Dagger Android injection. The module names a
 * subcomponent for the fragment and binds the subcomponent's factory into a map keyed by
 * ChannelClusterPagerFragment.class. A class-based lookup therefore produces the factory that
 * builds an injector for this fragment.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.channels.ChannelClusterPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeChannelClusterPagerFragment.ChannelClusterPagerFragmentSubcomponent.class)
public abstract class ViewModule_ContributeChannelClusterPagerFragment {
  private ViewModule_ContributeChannelClusterPagerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChannelClusterPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelClusterPagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelClusterPagerFragmentSubcomponent extends AndroidInjector<ChannelClusterPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelClusterPagerFragment> {
    }
  }
}
