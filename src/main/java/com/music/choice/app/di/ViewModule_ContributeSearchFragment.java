/*
 * Lets SearchFragment receive injected members. The module names a subcomponent for it and binds
 * the subcomponent's factory into the class-keyed map, which the injector searches using the
 * fragment's runtime class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSearchFragment {
  private ViewModule_ContributeSearchFragment() {
  }

  /**
   * If this binding is removed, injecting a SearchFragment fails at runtime because no factory is
   * found.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
