/*
 * Declares the subcomponent that injects WebViewFragment and binds its factory into the
 * AndroidInjector factory map under the WebViewFragment class key.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.generic.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class ViewModule_ContributeWebViewFragment {
  private ViewModule_ContributeWebViewFragment() {
  }

  @Binds
  @ClassKey(WebViewFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * The factory's create method, inherited from AndroidInjector.Factory, takes the fragment
     * instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
  }
}
