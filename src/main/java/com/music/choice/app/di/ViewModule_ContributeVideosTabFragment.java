/*
 * Registers injection for ContentTabFragment: its subcomponent factory goes into the class-keyed
 * map of AndroidInjector factories, where a dispatching injector finds it by the fragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.ContentTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent.class)
public abstract class ViewModule_ContributeVideosTabFragment {
  private ViewModule_ContributeVideosTabFragment() {
  }

  @Binds
  @ClassKey(ContentTabFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentTabFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent instance injects one ContentTabFragment and declares no other bindings of
   * its own here.
   */
  @Subcomponent
  public interface ContentTabFragmentSubcomponent extends AndroidInjector<ContentTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentTabFragment> {
    }
  }
}
