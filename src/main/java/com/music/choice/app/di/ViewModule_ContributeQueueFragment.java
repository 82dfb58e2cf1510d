/*
 * Makes QueueFragment injectable. The module declares a subcomponent for QueueFragment and binds
 * its factory into the injector map under the fragment's class, where the injector finds it at
 * injection time.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.player.QueueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.class)
public abstract class ViewModule_ContributeQueueFragment {
  private ViewModule_ContributeQueueFragment() {
  }

  /**
   * The key and the factory's type argument both name QueueFragment, and they must match.
   */
  @Binds
  @IntoMap
  @ClassKey(QueueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueueFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface QueueFragmentSubcomponent extends AndroidInjector<QueueFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueueFragment> {
    }
  }
}
