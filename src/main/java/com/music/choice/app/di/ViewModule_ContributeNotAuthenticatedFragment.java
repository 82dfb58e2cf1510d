/*
 * Lets dagger.android inject NotAuthenticatedFragment. The factory of a subcomponent dedicated to
 * this fragment is added to the injector map under the fragment's class, so the factory is found
 * when that fragment asks to be injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.NotAuthenticatedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.class)
public abstract class ViewModule_ContributeNotAuthenticatedFragment {
  /**
   * The private constructor blocks instantiation. The module is only read for its annotations and
   * binding declarations.
   */
  private ViewModule_ContributeNotAuthenticatedFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotAuthenticatedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotAuthenticatedFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface NotAuthenticatedFragmentSubcomponent extends AndroidInjector<NotAuthenticatedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotAuthenticatedFragment> {
    }
  }
}
