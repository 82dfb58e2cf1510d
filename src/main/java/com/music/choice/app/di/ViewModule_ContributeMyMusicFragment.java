/*
 * Registers MyMusicFragment with the dispatching Android injector, binding the nested
 * subcomponent's factory into the map under MyMusicFragment.class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.MyMusicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.class)
public abstract class ViewModule_ContributeMyMusicFragment {
  private ViewModule_ContributeMyMusicFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyMusicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyMusicFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface MyMusicFragmentSubcomponent extends AndroidInjector<MyMusicFragment> {
    /**
     * Inherits create from AndroidInjector.Factory, which takes one MyMusicFragment and returns
     * the injector that fills its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyMusicFragment> {
    }
  }
}
