/*
 * Connects ChannelListFragment to Dagger Android injection. A subcomponent is declared for the
 * fragment, and its factory is placed in the injector map under the fragment's class. An injection
 * request for the fragment can then find and create it.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.channels.ChannelListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeChannelListFragment.ChannelListFragmentSubcomponent.class)
public abstract class ViewModule_ContributeChannelListFragment {
  private ViewModule_ContributeChannelListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChannelListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelListFragmentSubcomponent extends AndroidInjector<ChannelListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelListFragment> {
    }
  }
}
