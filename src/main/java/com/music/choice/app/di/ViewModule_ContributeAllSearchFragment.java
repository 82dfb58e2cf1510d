/*
 * Registers AllSearchFragment for Dagger Android injection. A subcomponent is declared for the
 * fragment, and its factory is bound into a map keyed by the fragment class. An injector lookup by
 * that class can then create the subcomponent that injects the fragment.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.search.AllSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeAllSearchFragment.AllSearchFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAllSearchFragment {
  private ViewModule_ContributeAllSearchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AllSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AllSearchFragmentSubcomponent extends AndroidInjector<AllSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllSearchFragment> {
    }
  }
}
