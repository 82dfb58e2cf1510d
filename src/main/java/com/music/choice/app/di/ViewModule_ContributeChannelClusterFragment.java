/*
 * Makes ChannelClusterFragment injectable through Dagger Android. The module declares a dedicated
 * subcomponent and contributes its factory to the class-keyed injector map. The injector map can
 * then find the right factory when this fragment asks to be injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.channels.ChannelClusterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeChannelClusterFragment.ChannelClusterFragmentSubcomponent.class)
public abstract class ViewModule_ContributeChannelClusterFragment {
  private ViewModule_ContributeChannelClusterFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChannelClusterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelClusterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelClusterFragmentSubcomponent extends AndroidInjector<ChannelClusterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelClusterFragment> {
    }
  }
}
